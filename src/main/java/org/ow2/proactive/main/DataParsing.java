/*
 * Reads TC and TM packet text files into maps keyed by integer, and writes such maps back to text.
 * Each import makes a new importer, reads the given path, and stores the resulting map in a static
 * field. The getters return that field until the next import of the same kind replaces it. The
 * export methods write only the map they are given.
 */
package org.ow2.proactive.main;

import java.io.IOException;
import java.util.Map;

import org.ow2.proactive.data.tc.TcPacketImpl;
import org.ow2.proactive.data.tm.TmPacketImpl;
import org.ow2.proactive.exception.InputFormatException;
import org.ow2.proactive.exception.OutputFormatException;
import org.ow2.proactive.io.in.ImportTcPacket;
import org.ow2.proactive.io.in.ImportTmPacket;
import org.ow2.proactive.io.out.ExportTcPacket;
import org.ow2.proactive.io.out.ExportTmPacket;

/**
 * @class DataParsing
 * <p> Provide functionalities to parse TXT to POJO and POJO to TXT. Provide also
 * functionalities to build TXT from tc_data and tm_data POJO. </p>
 * */

public class DataParsing {
    /**
     * Set only by importTcPacket, and null until its first successful call.
     */
    private static Map<Integer, TcPacketImpl> tc_data;
    private static Map<Integer, TmPacketImpl> tm_data;

    public static Map importTcPacket(String import_path)
            throws IOException, InputFormatException {
        System.out.println("Making TC packet POJO from TXT...");
        ImportTcPacket importTcPacket = new ImportTcPacket();
        // The file is read before the map is fetched, so if readData throws, tc_data keeps the map
        // from the previous import.
        importTcPacket.readData(import_path);
        tc_data = importTcPacket.getTcPacket();
        return tc_data;
    }

    public static Map importTmPacket(String import_path)
            throws IOException, InputFormatException {
        System.out.println("Making TM packet POJO from TXT...");
        ImportTmPacket importTmPacket = new ImportTmPacket();
        importTmPacket.readData(import_path);
        tm_data = importTmPacket.getTmPacket();
        return tm_data;
    }

    /**
     * The tc_data parameter hides the static field, so this writes the map passed in and not the
     * stored import.
     */
    public static void exportTcPacket(Map tc_data, String output_path)
            throws IOException, OutputFormatException {
        System.out.println("Making TXT from TC POJO...");
        ExportTcPacket exportTcPacket = new ExportTcPacket();
        exportTcPacket.writeDataText(tc_data, output_path);

    }

    public static void exportTmPacket(Map tm_data, String output_path)
            throws IOException, OutputFormatException {
        System.out.println("Making TXT from TM POJO...");
        ExportTmPacket exportTmPacket = new ExportTmPacket();
        exportTmPacket.writeDataText(tm_data, output_path);
    }

    public static Map getTcData() {
        return tc_data;
    }

    /**
     * Returns null if importTmPacket has not yet run.
     */
    public static Map getTmData() {
        return tm_data;
    }

}
