/*
 * Checks the two importers. A one-line TC file and a one-line TM file must each become a packet
 * with its derived fields: the header taken from the hex content, and the bit arrays. Each
 * importer must keep the map it returns. Each kind of bad input must end in InputFormatException.
 */
package org.ow2.proactive.main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.ow2.proactive.data.tc.TcPacketImpl;
import org.ow2.proactive.data.tm.TmPacketImpl;
import org.ow2.proactive.exception.InputFormatException;

class DataParsingTest {

    @TempDir
    Path dir;

    /**
     * Writes the content to a new file in JUnit's per-test temporary folder and returns that
     * file's path, so each test reads only its own inputs.
     */
    private String write(String name, String content) throws Exception {
        return Files.writeString(dir.resolve(name), content).toString();
    }

    @Test
    void importsTcAndTmPacketsAndKeepsTheirMaps() throws Exception {
        // A TC line has three tab-separated columns: a number, the hex content, and the ack flags
        // written as a list.
        Map tcData = DataParsing.importTcPacket(write("tc.txt", "1\t1A2B3C4D05\t[1, 0, 0, 1]\n"));
        Map tmData = DataParsing.importTmPacket(write("tm.txt", "a\tb\tc\t3\t1\tf\t1a2b3c4d\n"));

        // The first packet is found under key 0, even though its line starts with 1.
        TcPacketImpl tc = (TcPacketImpl) tcData.get(0);
        assertEquals(1, tcData.size());
        assertEquals("1A2B3C4D05", tc.getHexaContent());
        assertArrayEquals(new int[]{1, 0, 0, 1}, tc.getBinaryAckFlag());
        // The header is the first eight hex digits, which gives 32 bits. The ten-digit content
        // gives 40 bits. The expected service type is the value 1 in eight bits, written most
        // significant bit first.
        assertEquals("1A2B3C4D", tc.getHexaPacketHeader());
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 0, 0, 1}, tc.getServiceType());
        assertEquals(32, tc.getBinaryPacketHeader().length);
        assertEquals(40, tc.getBinaryContent().length);

        // A TM line has seven tab-separated columns. Only the last one, the hex content, is
        // compared as text. The expected sub type is 4 and the expected type is 1, each in eight
        // bits.
        TmPacketImpl tm = (TmPacketImpl) tmData.get(0);
        assertEquals(1, tmData.size());
        assertEquals("1a2b3c4d", tm.getHexaContent());
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 1, 0, 0}, tm.getServiceSubType());
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 0, 0, 1}, tm.getServiceType());
        assertEquals(32, tm.getBinaryPacketHeader().length);

        // assertSame requires that the getters return the same map instance the import returned,
        // not an equal copy.
        assertSame(tcData, DataParsing.getTcData());
        assertSame(tmData, DataParsing.getTmData());
    }

    @Test
    void badInputGivesInputFormatException() throws Exception {
        // There are four separate failures: a file that does not exist, the non-hex digits XY, an
        // ack list with one entry instead of four, and a TM line with five columns instead of
        // seven.
        assertThrows(InputFormatException.class, () -> DataParsing.importTcPacket(dir.resolve("missing.txt").toString()));
        assertThrows(InputFormatException.class, () -> DataParsing.importTcPacket(write("hex.txt", "1\t1A2B3CXY05\t[1, 0, 0, 1]")));
        assertThrows(InputFormatException.class, () -> DataParsing.importTcPacket(write("ack.txt", "1\t1A2B3C4D05\t[1]")));
        assertThrows(InputFormatException.class, () -> DataParsing.importTmPacket(write("short.txt", "a\tb\tc\t3\t1")));
    }
}
