package org.ow2.proactive.main;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.ow2.proactive.exception.OutputFormatException;
import org.ow2.proactive.io.out.ExportTcPacket;
import org.ow2.proactive.io.out.ExportTmPacket;

/**
 * @class DataExport
 * <p> Provide functionalities to build TXT and HTML from tc_data and tm_data POJO. </p>
 * */

public class DataExport {

    /**
     * Static entry point that writes TC packet data as text; a new ExportTcPacket is built on
     * every call, so no exporter state carries over between exports.
     */
    public static void exportTcPacket(Map tc_data, String output_path)
            throws IOException, OutputFormatException {
        System.out.println("Making TXT from TC POJO...");
        ExportTcPacket exportTcPacket = new ExportTcPacket();
        exportTcPacket.writeDataText(tc_data, output_path);

    }

    /**
     * TM counterpart of exportTcPacket, with the same per-call exporter and the same exceptions.
     */
    public static void exportTmPacket(Map tm_data, String output_path)
            throws IOException, OutputFormatException {
        System.out.println("Making TXT from TM POJO...");
        ExportTmPacket exportTmPacket = new ExportTmPacket();
        exportTmPacket.writeDataText(tm_data, output_path);
    }

    /**
     * Writes TC data as HTML under locationPath; packetsError goes to writeDataHtml unchanged.
     */
    public static void exportTcPacketHtml(Map tc_data, String locationPath, List packetsError) 
            throws IOException, OutputFormatException {
        System.out.println("Making TXT from TC POJO...");
        ExportTcPacket exportTcPacket = new ExportTcPacket();
        exportTcPacket.writeDataHtml(tc_data, locationPath, packetsError);

    }

    /**
     * HTML variant for TM data; packetsError goes to the exporter unchanged.
     */
    public static void exportTmPacketHtml(Map tm_data, String locationPath, List packetsError)
            throws IOException, OutputFormatException {
        System.out.println("Making TXT from TM POJO...");
        ExportTmPacket exportTmPacket = new ExportTmPacket();
        exportTmPacket.writeDataHtml(tm_data, locationPath, packetsError);
    }

}
