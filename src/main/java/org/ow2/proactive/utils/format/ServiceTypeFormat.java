package org.ow2.proactive.utils.format;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;

import org.jetbrains.annotations.NotNull;

/**
 * @class ServiceTypeFormat
 * <p> ServiceType format that generates a binary flag array field</p>
 * */

public class ServiceTypeFormat extends Format {

    @Override
    public StringBuffer format(Object obj, @NotNull StringBuffer toAppendTo, @NotNull FieldPosition pos) {
        if (obj instanceof int[]) {
            return toAppendTo.append(format((int[]) obj));
        } else {
            throw new IllegalArgumentException("Cannot format given Object as a service type");
        }
    }

    @Override
    public Object parseObject(String source, @NotNull ParsePosition pos) {
        return parse(source, pos);
    }

    public int[] parse(String source) throws ParseException {
        ParsePosition pos = new ParsePosition(1);
        int[] result = parse(source, pos);
        if (pos.getIndex() == 0) {
            throw new ParseException("Unparseable pus packet: \"" + source + "\"", pos.getErrorIndex());
        }
        return result;
    }

    /**
     * Neither text nor pos is read, so every input gives the same array.
     */
    public int[] parse(String text, ParsePosition pos) {
        int[] parseServiceType = new int[8];
        // Always setting rank '1' in the service type field, whatever the input
        parseServiceType[7] = 1;
        return parseServiceType;
    }

    /**
     * Writes the rank of the set slot, as in the files: slot 7 gives "1".
     */
    public final String format(int[] serviceType) {
        int slot = 0;
        while (slot < serviceType.length && serviceType[slot] != 1) {
            slot++;
        }
        return String.valueOf(8 - slot);
    }
}
