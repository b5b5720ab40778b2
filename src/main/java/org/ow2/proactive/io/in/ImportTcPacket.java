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

import org.ow2.proactive.data.tc.TcPacketImpl;
import org.ow2.proactive.exception.InputFormatException;

/**
 * This Class specialize the DataReader Class to specify the TcPacket format.
 */
public class ImportTcPacket implements DataReader {

    /**
     * Keys are 0, 1, 2… in file line order. The exporters rely on this and look packets up by
     * index.
     */
    private Map<Integer, TcPacketImpl> tcPackets;
    private boolean cancel = false;

    public ImportTcPacket() {
        this.tcPackets = new HashMap<>();
    }


    /**
     * this function specialize the function readData of DataReader class
     *
     * @param in input file for read
     * @throws IOException
     * @throws InputFormatException
     */
    public void readData(String in) throws IOException, InputFormatException {
        // Any failure is rethrown as InputFormatException: a missing file, a line ZenvaVio cannot
        // map, bad hex, or content shorter than 8 characters.
        try {
            importData(in);
        } catch (Exception e) {
            throw new InputFormatException(e);
        }
    }


    /**
     * This function return the TcPacket set contained on the input file
     *
     * @return tcPackets the Tc Packets
     */
    public Map<Integer, TcPacketImpl> getTcPacket() {
        return tcPackets;
    }


    private void importData(String in) throws Exception {
        boolean ret = false;
        try (BufferedReader textFileReader = new BufferedReader(new InputStreamReader(new FileInputStream(in)))) {
            ret = parseData(textFileReader);
        }
        if (!ret) {
            throw new Exception("importTcPacket_error_badparsing");
        }
    }


    private boolean parseData(BufferedReader textFileReader) throws IOException {
        boolean ret = true;
        AtomicInteger key = new AtomicInteger();
        String line;
        ZenvaVioHelper zenvavio = ZenvaVioHelper.getInstance();
        TcPacketImpl tcPacket;
        // Every packet gets this same array instance. A change made through one packet shows in
        // all of them.
        int[] serviceType = new int[8];

        serviceType[7] = 1;

        while ((line = textFileReader.readLine()) != null) {
            // One packet per line. The service type read from the file is overwritten below.
            tcPacket = zenvavio.createFromText(TcPacketImpl.class, line);
            tcPacket.setBinaryContent(hexToBin(tcPacket.getHexaContent()));
            // The header is the first 8 hex characters, always 32 bits: "0000000F" gives 28 zeros
            // followed by [1, 1, 1, 1].
            tcPacket.setBinaryPacketHeader(hexToBinInt(tcPacket.getHexaContent().substring(0, 8)));
            tcPacket.setHexaPacketHeader(tcPacket.getHexaContent().substring(0, 8));
            tcPacket.setServiceType(serviceType);

            tcPackets.put(key.getAndIncrement(), tcPacket);
        }

        return ret;
    }

    /**
     * One array entry per bit, most significant first, four per hex digit. "0F" gives [0, 0, 0, 0,
     * 1, 1, 1, 1].
     */
    private long[] hexToBin(String hexString) {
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
