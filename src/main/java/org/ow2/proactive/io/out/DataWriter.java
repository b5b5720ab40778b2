package org.ow2.proactive.io.out;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.ow2.proactive.exception.OutputFormatException;

/**
 * The raw Map must have Integer keys 0 to size-1, as the importers produce. A missing key yields
 * null for that index.
 */
public interface DataWriter {

    /**
     * This function export a list of Tc or Tm Packet to input file in text format, for exemple: a txt file
     *
     * @param data tm or tc packet for write
     * @param out output file to write
     * @throws OutputFormatException
     * @throws IOException
     */
    public void writeDataText(Map data, String out) throws OutputFormatException, IOException;


    /**
     * This function export a list of Tc or Tm Packet to an html format input file
     *
     * @param data tm or tc packet for write
     * @param out output html file to write
     * @param packetsError numbers of the packets in error, the 1-based ids that DataAnalysis reports
     * @throws OutputFormatException
     * @throws IOException
     */
    public void writeDataHtml(Map data, String out, List packetsError) throws OutputFormatException, IOException;

}
