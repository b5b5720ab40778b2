package org.ow2.proactive.utils.decorator;

import com.github.zenvavio.exception.FieldDecoratorException;
import com.github.zenvavio.metadata.FieldDecorator;

import java.text.ParseException;

import org.ow2.proactive.utils.format.ServiceSubTypeFormat;

/**
 * zenvavio decorator that converts the service sub type field through ServiceSubTypeFormat.
 */
public class ServiceSubTypeDecorator implements FieldDecorator<int[]> {

    /**
     * ServiceSubTypeFormat has no fields, so a single static instance is shared.
     */
    private static final ServiceSubTypeFormat serviceSubTypeFormat = new ServiceSubTypeFormat();

    @Override
    public String toString(int[] integers) throws FieldDecoratorException {
        return serviceSubTypeFormat.format(integers);
    }

    @Override
    public int[] fromString(String s) throws FieldDecoratorException {
        try {
            return serviceSubTypeFormat.parse(s);
        } catch (ParseException | RuntimeException e) {
            // Wrapped because zenvavio only accepts FieldDecoratorException here; a digit of 0 or 9
            // or a non-digit fails with a runtime exception.
            throw new FieldDecoratorException("Error while parsing service sub type field from string: "+s, e);
        }
    }
}
