package org.ow2.proactive.utils.format;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

/**
 * @class AckFlagFormat
 * <p> AckFlag format that parse a substring to generate a binary flag array field</p>
 * */

public class AckFlagFormat extends Format {

    /**
     * Only int arrays are accepted; any other object raises IllegalArgumentException.
     */
    @Override
    public StringBuffer format(Object obj, @NotNull StringBuffer toAppendTo, @NotNull FieldPosition pos) {
        if (obj instanceof int[]) {
            return toAppendTo.append(format((int[]) obj));
        } else {
            throw new IllegalArgumentException("Cannot format given Object as an ack flag");
        }
    }

    @Override
    public Object parseObject(String source, @NotNull ParsePosition pos) {
        return parse(source, pos);
    }

    public int[] parse(String source) throws ParseException {
        int length = source.length();
        // Reading starts at the second to last character, where the last flag bit sits.
        ParsePosition pos = new ParsePosition(length-2);
        int[] result = parse(source, pos);
        if (pos.getIndex() == 0) {
            throw new ParseException("Unparseable ack flag: \"" + source + "\"", pos.getErrorIndex());
        }
        return result;
    }

    /**
     * Reads four digits spaced three characters apart, moving backwards from pos. For a 12
     * character string it reads indices 10, 7, 4 and 1 into slots 3, 2, 1 and 0. The start index
     * must be at least 9.
     */
    public int[] parse(String text, ParsePosition pos) {
        int start = pos.getIndex();
        int[] parseAckFlag = new int[4];

        // Generating a binary array from a four bit long string
        for (int i = 3; i >= 0; i--) {
            // Filling multi index array into the decoder object
            parseAckFlag[i] = Character.getNumericValue(text.charAt(start));
            start -= 3;
        }

        return parseAckFlag;
    }

    public final String format(int[] ackFlag) {
        // Written the way parse reads it, for example "[1, 0, 0, 1]".
        return Arrays.toString(ackFlag);
    }
}
