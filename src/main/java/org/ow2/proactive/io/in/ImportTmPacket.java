package org.ow2.proactive.io.in;

import com.github.zenvavio.ZenvaVioHelper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.ow2.proactive.data.tm.TmPacketImpl;
import org.ow2.proactive.exception.InputFormatException;

/**
 *This Class specialize the DataReader Class to specify the TmPacket format.
 */
public class ImportTmPacket implements DataReader {

    /**
     * Keys are 0, 1, 2… in file line order. The exporters look packets up by these indices.
     */
    private Map<Integer, TmPacketImpl> tmPackets;

    public ImportTmPacket() {
        tmPackets = new HashMap<>();
    }


    /**
     * this function specialize the function readData of DataReader class
     * @param in input file for read
     * @throws IOException
     * @throws InputFormatException
     */
    @Override
    public void readData(String in) throws IOException, InputFormatException {
        // Wraps every failure, including I/O and bad hex, in InputFormatException.
        try {
            importData(in);
        } catch (Exception e) {
            throw new InputFormatException(e);
        }
    }


    public Map<Integer, TmPacketImpl> getTmPacket() {
        return tmPackets;
    }


    private void importData(String in) throws Exception {
        boolean ret = false;
        try (BufferedReader textFileReader = new BufferedReader(new InputStreamReader(new FileInputStream(in)))) {
            ret = parseData(textFileReader);
        }
        if (!ret) {
            throw new Exception("importTmPacket_error_badparsing");
        }
    }


    private boolean parseData(BufferedReader textFileReader) throws IOException {
        boolean ret = true;
        AtomicInteger key = new AtomicInteger();
        String line;
        ZenvaVioHelper zenvavio = ZenvaVioHelper.getInstance();
        TmPacketImpl tmPacket;

        while ((line = textFileReader.readLine()) != null) {
            // Unlike TC import, service type and sub type are kept as read from the file through
            // their decorators.
            tmPacket = zenvavio.createFromText(TmPacketImpl.class, line);
            tmPacket.setBinaryContent(hexToBinLong(tmPacket.getHexaContent()));
            // The header is the first 8 hex characters, 32 bits with leading zeros kept. An empty or
            // shorter content string throws.
            tmPacket.setBinaryPacketHeader(hexToBinInt(tmPacket.getHexaContent().substring(0, 8)));

            tmPackets.put(key.getAndIncrement(), tmPacket);
        }

        return ret;
    }

    /**
     * One entry per bit, most significant first. "A5" gives [1, 0, 1, 0, 0, 1, 0, 1].
     */
    private long[] hexToBinLong(String hexString) {
        // A leading hex 1 keeps the zero bits of the first digits: four bits per hex digit.
        BigInteger bigInteger = new BigInteger("1" + hexString, 16);
        String binaryString = bigInteger.toString(2).substring(1);

        int length = binaryString.length();
        long[] binaryContent = new long[length];
        for (int i = 0; i < length; i++) {
            binaryContent[i] = Character.getNumericValue(binaryString.charAt(i));
        }
        return binaryContent;
    }

    private int[] hexToBinInt(String hexString) {
        // A leading hex 1 keeps the zero bits of the first digits: four bits per hex digit.
        BigInteger bigInteger = new BigInteger("1" + hexString, 16);
        String binaryString = bigInteger.toString(2).substring(1);

        int length = binaryString.length();
        int[] binaryContent = new int[length];
        for (int i = 0; i < length; i++) {
            binaryContent[i] = Character.getNumericValue(binaryString.charAt(i));
        }
        return binaryContent;
    }
}
