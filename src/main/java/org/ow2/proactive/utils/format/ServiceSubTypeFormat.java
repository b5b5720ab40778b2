package org.ow2.proactive.utils.format;

import java.math.BigInteger;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;

import org.jetbrains.annotations.NotNull;

/**
 * @class ServiceSubTypeFormat
 * <p> ServiceSubType format that parse a substring to generate a binary flag array field</p>
 * */

public class ServiceSubTypeFormat extends Format {

    @Override
    public StringBuffer format(Object obj, @NotNull StringBuffer toAppendTo, @NotNull FieldPosition pos) {
        if (obj instanceof int[]) {
            return toAppendTo.append(format((int[]) obj));
        } else {
            throw new IllegalArgumentException("Cannot format given Object as a service sub type");
        }
    }

    @Override
    public Object parseObject(String source, @NotNull ParsePosition pos) {
        return parse(source, pos);
    }

    /**
     * Only the last character of source is read, and it must be a digit from 1 to 8.
     */
    public int[] parse(String source) throws ParseException {
        ParsePosition pos = new ParsePosition(1);
        int[] result = parse(source, pos);
        if (pos.getIndex() == 0) {
            throw new ParseException("Unparseable pus packet: \"" + source + "\"", pos.getErrorIndex());
        }
        return result;
    }

    /**
     * The ParsePosition is ignored; only the final character of text is used.
     */
    public int[] parse(String text, ParsePosition pos) {
        String subServiceType = text.substring(text.length() - 1, text.length());
        return fillSubServiceTypeField(subServiceType);
    }

    /**
     * Builds a one-hot array of eight: digit n sets slot 8 minus n. For example, "1" sets slot 7
     * and "3" sets slot 5. A digit of 0 or 9 falls outside the array.
     */
    private int[] fillSubServiceTypeField(String s){
        int[] binaryContent = new int[8];
        // Setting index to rank '1' in the service sub type field, counted from the last index
        binaryContent[7-Integer.parseInt(s)+1] = 1;
        return  binaryContent;
    }

    private int[] hexToBin(String s) {
        // Converting a hexadecimal value into a binary string representation of 8 bit
        String str = new BigInteger(s, 16).toString(2);
        int length = str.length();

        // Filling a multi index array from binary string value
        int[] binaryContent = new int[8];
        int j = str.length() - 1;
        for(int i = 7; i > (7-length); i--){
            binaryContent[i] = Character.getNumericValue(str.charAt(j));
            j -= 1;
        }

        for(int i = (7-length); i >= 0; i--){
            binaryContent[i] = 0;
        }
        return binaryContent;
    }

    private int[] decToBin(String s) {
        String str = new BigInteger(s, 10).toString(2);
        int length = str.length();
        int[] binaryContent = new int[8];

        int j = str.length() - 1;
        for(int i = 7; i > (7-length); i--){
            binaryContent[i] = Character.getNumericValue(str.charAt(j));
            j -= 1;
        }

        for(int i = (7-length); i >= 0; i--){
            binaryContent[i] = 0;
        }
        return binaryContent;
    }

    /**
     * Gives back the digit that parse reads: the 1 in slot 8 minus n is written as n.
     */
    public final String format(int[] serviceSubType) {
        int slot = 0;
        while (slot < serviceSubType.length && serviceSubType[slot] != 1) {
            slot++;
        }
        return String.valueOf(8 - slot);
    }
}
