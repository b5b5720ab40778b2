package org.ow2.proactive.io.in;

import java.io.IOException;

import org.ow2.proactive.exception.InputFormatException;

/**
 * Implementations keep what they read. Callers fetch the result through the implementation's own
 * getter.
 */
public interface DataReader {

    /**
     * This function read the data contain on the input file
     *
     * @param in input file for read
     * @throws IOException
     * @throws InputFormatException
     */
    public void readData(String in) throws IOException, InputFormatException;

}
