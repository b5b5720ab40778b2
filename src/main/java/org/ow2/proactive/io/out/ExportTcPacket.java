package org.ow2.proactive.io.out;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.ow2.proactive.data.tc.TcPacketImpl;
import org.ow2.proactive.exception.OutputFormatException;

/**
 * This class specialize the DataWriter class to specify the export of Tc Packet.
 */
public class ExportTcPacket implements DataWriter {

    /**
     * this function specialize the writeDataText function form DataWriter class
     * for write a tc packet data on a txt file
     *
     * @param data tc packets to write
     * @param out output file to write
     * @throws OutputFormatException
     * @throws IOException
     */
    public void writeDataText(Map data, String out) throws OutputFormatException, IOException {
        try {
            exportData(data, out);
        } catch (Exception e) {
            throw new OutputFormatException(e);
        }
    }


     /**
     * this function specialize the writeDataHtml function form DataWriter class
     * for write a tc packet data on an html file
     *
     * @param data tc packets to write
     * @param out output html file to write
     * @param packetsError numbers of the packets in error, the 1-based ids that DataAnalysis reports
     * @throws OutputFormatException
     * @throws IOException
     */
    public void writeDataHtml(Map data, String out, List packetsError) throws OutputFormatException, IOException {
        try {
            exportDataHtml(data, out, packetsError);
        } catch (Exception e) {
            throw new OutputFormatException(e);
        }
    }


    /**
     * One line per packet in key order: hex content, service type and ack flag, tab-separated.
     * There is no newline after the last line.
     */
    private void exportData(Map data, String out) throws Exception {
        File file = new File(out);
        file.createNewFile();
        BufferedWriter textFileWriter = new BufferedWriter(new FileWriter(file));

        for (int i = 0; i < data.size(); i++) {
            // The lookup boxes i to Integer, matching the importers' keys. A gap in the keys makes
            // this line fail.
            String line = ((TcPacketImpl) data.get(i)).getHexaContent() + '\t' + Arrays.toString(((TcPacketImpl) data.get(i)).getServiceType()) + '\t' + Arrays.toString(((TcPacketImpl) data.get(i)).getBinaryAckFlag());
            textFileWriter.write(line);
            if (i < data.size() - 1) {
                textFileWriter.newLine();
            }
        }

        textFileWriter.close();
    }

    /**
     * Writes an HTML table with one row per packet. Rows whose id is in packetsError get a red
     * background.
     */
    private void exportDataHtml(Map data, String out, List packetsError) throws Exception {
        File file = new File(out);
        String line;
        file.createNewFile();
        BufferedWriter textFileWriter = new BufferedWriter(new FileWriter(file));
        String header = "<html><head><title>Telemetries verification </title></head><body>";
        String headerTable = "<table>\n<tr><th>TC id</th><th>TC header</th><th>Service Type</th> <th>Ack flag</th> </tr>";

        textFileWriter.write(header);
        textFileWriter.write(headerTable);
        for (int i = 0; i < data.size(); i++) {
            textFileWriter.write("<tr>");
            textFileWriter.newLine();
            // packetsError holds the 1-based packet numbers as Integer. Other numeric types will
            // never match.
            if (packetsError.contains(i + 1)) {
                // The displayed id is 1-based, so index 0 shows as id 1.
                line = "<td bgcolor=\"red\">" + (i + 1) + "</td> <td bgcolor=\"red\">" + ((TcPacketImpl) data.get(i)).getHexaPacketHeader() + "</td> <td bgcolor=\"red\">" + Arrays.toString(((TcPacketImpl) data.get(i)).getServiceType()) + "</td> <td bgcolor=\"red\">" + Arrays.toString(((TcPacketImpl) data.get(i)).getBinaryAckFlag()) + " </td >";

            } else {
                line = "<td>" + (i + 1) + "</td> <td>" + ((TcPacketImpl) data.get(i)).getHexaPacketHeader() + "</td> <td>" + Arrays.toString(((TcPacketImpl) data.get(i)).getServiceType()) + "</td> <td>" + Arrays.toString(((TcPacketImpl) data.get(i)).getBinaryAckFlag()) + " </td >";

            }
            textFileWriter.write(line);
            textFileWriter.write("</tr>");
            if (i < data.size() - 1) {
                textFileWriter.newLine();
            }
        }
        textFileWriter.newLine();
        textFileWriter.write("</table>");
        textFileWriter.newLine();
        textFileWriter.write("</body></html>");
        textFileWriter.close();
    }

}
