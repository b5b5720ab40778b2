package org.ow2.proactive.utils.decorator;

import com.github.zenvavio.exception.FieldDecoratorException;
import com.github.zenvavio.metadata.FieldDecorator;

import java.text.ParseException;

import org.ow2.proactive.utils.format.AckFlagFormat;

/**
 * zenvavio field decorator that turns an ack flag text field into an int array and back through
 * AckFlagFormat.
 */
public class AckFlagDecorator implements FieldDecorator<int[]> {

    /**
     * AckFlagFormat keeps no fields, so one shared instance serves every decorator.
     */
    private static final AckFlagFormat ackFlagFormat = new AckFlagFormat();

    @Override
    public String toString(int[] integers) throws FieldDecoratorException {
        return ackFlagFormat.format(integers);
    }

    @Override
    public int[] fromString(String s) throws FieldDecoratorException {
        try {
            return ackFlagFormat.parse(s);
        } catch (ParseException | RuntimeException e) {
            // The source string goes into the message so a bad record can be traced. A string too
            // short for four flags fails with a runtime exception.
            throw new FieldDecoratorException("Error while parsing ack flag field from string: "+s, e);
        }
    }
}
