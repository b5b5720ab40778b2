package org.ow2.proactive.analysis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.ow2.proactive.main.DataParsing;

/**
 * On the test resources: TC 1 has its two acks, TC 2 its three in the wrong order, TC 3 is a
 * hardware TC, TC 4 has no TM; TM 6 is the only hardware TM.
 */
class DataAnalysisTest {

    private DataAnalysis dataAnalysis;

    @BeforeEach
    void importPackets() throws Exception {
        dataAnalysis = new DataAnalysis(DataParsing.importTcPacket("src/test/resources/tc.txt"),
                DataParsing.importTmPacket("src/test/resources/tm.txt"));
    }

    @Test
    void reportsTcsMissingTms() {
        assertEquals(List.of(4), dataAnalysis.isAllTmPacketExist());
    }

    @Test
    void reportsTcsWithTmsOfWrongTypeOrOrder() {
        assertEquals(List.of(2, 4), dataAnalysis.checkTmPacketTypeAndOrder());
    }

    @Test
    void reportsHardwareTmNumbers() {
        assertEquals(6, dataAnalysis.checkFirstHardwareTmPacket());
        assertEquals(List.of(6), dataAnalysis.checkAllHardwareTmPacket());
    }
}
