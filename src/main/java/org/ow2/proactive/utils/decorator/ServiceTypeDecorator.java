/*
 * Adapts ServiceTypeFormat to zenvavio's FieldDecorator so a service type field converts between
 * text and an eight-slot int array. Both directions go through one shared static format instance.
 */
package org.ow2.proactive.utils.decorator;

import com.github.zenvavio.exception.FieldDecoratorException;
import com.github.zenvavio.metadata.FieldDecorator;

import java.text.ParseException;

import org.ow2.proactive.utils.format.ServiceTypeFormat;

/**
 * zenvavio decorator that converts the service type field through ServiceTypeFormat.
 */
public class ServiceTypeDecorator implements FieldDecorator<int[]> {

    private static final ServiceTypeFormat serviceTypeFormat = new ServiceTypeFormat();

    @Override
    public String toString(int[] integers) throws FieldDecoratorException {
        return serviceTypeFormat.format(integers);
    }

    @Override
    public int[] fromString(String s) throws FieldDecoratorException {
        try {
            // The format ignores s and sets only slot 7, so any input, for example "3", gives [0,
            // 0, 0, 0, 0, 0, 0, 1].
            return serviceTypeFormat.parse(s);
        } catch (ParseException e) {
            // ParseException is wrapped because zenvavio only accepts FieldDecoratorException here.
            throw new FieldDecoratorException("Error while parsing service type field from string: "+s, e);
        }
    }
}
