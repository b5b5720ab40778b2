package org.ow2.proactive.io.out;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.ow2.proactive.data.tm.TmPacketImpl;
import org.ow2.proactive.exception.OutputFormatException;

/**
 * This class specialize the DataWriter class to specify the export of Tm Packet.
 */
public class ExportTmPacket implements DataWriter {


    /**
     * this function specialize the writeDataHtml function form DataWriter class
     * for write a tm packet data on an html file
     *
     * @param data tm packets to write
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
     * this function specialize the writeDataText function form DataWriter class
     * for write a tm packet data on a txt file
     *
     * @param data tm packets to write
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
     * Unlike the TC text export, this file starts with a header row. Data lines follow in key
     * order, with no newline after the last one.
     */
    private void exportData(Map data, String out) throws Exception {
        File file = new File(out);
        file.createNewFile();
        BufferedWriter textFileWriter = new BufferedWriter(new FileWriter(file));
        String header = "TM Raw\tService Type\tService Sub Type";
        textFileWriter.write(header);
        textFileWriter.newLine();

        for (int i = 0; i < data.size(); i++) {
            // Service type and sub type are printed with Arrays.toString, for example "[0, 1]".
            String line = ((TmPacketImpl) data.get(i)).getHexaContent() + '\t' + Arrays.toString(((TmPacketImpl) data.get(i)).getServiceType()) + '\t' + Arrays.toString(((TmPacketImpl) data.get(i)).getServiceSubType());
            textFileWriter.write(line);
            if (i < data.size() - 1) {
                textFileWriter.newLine();
            }
        }

        textFileWriter.close();
    }

    /**
     * Writes one HTML row per packet. Rows listed in packetsError are red.
     */
    private void exportDataHtml(Map data, String out, List packetsError) throws Exception {
        File file = new File(out);
        String line;
        file.createNewFile();
        BufferedWriter textFileWriter = new BufferedWriter(new FileWriter(file));
        String header = "<html><head><title>Telemetries verification </title></head><body>";
        String headerTable = "<table>\n<tr><th>TM id</th><th>TM header</th><th>Service Type</th> <th>Service Sub Type</th> </tr>";

        textFileWriter.write(header);
        textFileWriter.write(headerTable);
        for (int i = 0; i < data.size(); i++) {
            textFileWriter.write("<tr>");
            textFileWriter.newLine();
            // packetsError holds the 1-based packet numbers as Integer values.
            if (packetsError.contains(i + 1)) {
                // The header column shows the full hex content here, whereas the TC export shows
                // only the packet header.
                line = "<td bgcolor=\"red\">"+ (i + 1) +"</td><td bgcolor=\"red\">" + ((TmPacketImpl) data.get(i)).getHexaContent() + "</td> <td bgcolor=\"red\">" + Arrays.toString(((TmPacketImpl) data.get(i)).getServiceType()) + "</td> <td bgcolor=\"red\">" + Arrays.toString(((TmPacketImpl) data.get(i)).getServiceSubType()) + " </td >";
            } else {
                line = "<td>"+ (i + 1) +"</td><td>" + ((TmPacketImpl) data.get(i)).getHexaContent() + "</td> <td>" + Arrays.toString(((TmPacketImpl) data.get(i)).getServiceType()) + "</td> <td>" + Arrays.toString(((TmPacketImpl) data.get(i)).getServiceSubType()) + " </td >";
            }
            textFileWriter.write(line);
            textFileWriter.write("</tr>");
            if (i < data.size() - 1) {
                textFileWriter.newLine();
            }
        }
        // Starts a new line before closing the table, because the last row gets no newline inside
        // the loop.
        textFileWriter.newLine();
        textFileWriter.write("</table>");
        textFileWriter.newLine();
        textFileWriter.write("</body></html>");
        textFileWriter.close();
    }
}
