/*
 * Runs one check from the command line. It takes the TC file, the TM file and an output folder,
 * and imports both files into maps. It gives both maps to DataAnalysis and prints the results of
 * its checks. It then writes a text report and an HTML report for TC and for TM into the folder.
 * The analysis lists must be built before the exports, because the HTML exports take them.
 */
package org.ow2.proactive.main;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ow2.proactive.analysis.DataAnalysis;

/**
 * @class Main
 * <p> Starts a run: imports the TC and TM files, prints the checks of DataAnalysis and writes the
 * text and HTML reports in the output folder. </p>
 * */

public class Main {

    public static void main(String[] args) throws Exception {
        // With fewer than three arguments it prints the usage and returns without reading or
        // writing any file; extra arguments are ignored.
        if (args.length < 3) {
            System.out.println("Usage: java -jar <jar> <tc file> <tm file> <output folder>");
            return;
        }
        Map tc_data = DataParsing.importTcPacket(args[0]);
        Map tm_data = DataParsing.importTmPacket(args[1]);

        DataAnalysis dataAnalysis = new DataAnalysis(tc_data, tm_data);
        List hardwareTm = dataAnalysis.checkAllHardwareTmPacket();
        List missingTm = dataAnalysis.isAllTmPacketExist();
        List wrongTypeOrOrder = dataAnalysis.checkTmPacketTypeAndOrder();
        System.out.println("First hardware TM: " + dataAnalysis.checkFirstHardwareTmPacket());
        System.out.println("Hardware TMs: " + hardwareTm);
        System.out.println("TCs without all their TMs: " + missingTm);
        System.out.println("TCs whose TMs have a wrong type or order: " + wrongTypeOrOrder);

        // Copying into a new list leaves missingTm as it was. On the test resources missingTm is
        // [4] and wrongTypeOrOrder is [2, 4], so faultyTc is [4, 2, 4], which holds duplicates.
        List faultyTc = new ArrayList(missingTm);
        faultyTc.addAll(wrongTypeOrOrder);
        // If the output folder does not exist, the exporters raise OutputFormatException, and main
        // passes it on to its caller.
        DataExport.exportTcPacket(tc_data, new File(args[2], "tc.txt").getPath());
        DataExport.exportTmPacket(tm_data, new File(args[2], "tm.txt").getPath());
        DataExport.exportTcPacketHtml(tc_data, new File(args[2], "tc.html").getPath(), faultyTc);
        DataExport.exportTmPacketHtml(tm_data, new File(args[2], "tm.html").getPath(), hardwareTm);
    }
}
