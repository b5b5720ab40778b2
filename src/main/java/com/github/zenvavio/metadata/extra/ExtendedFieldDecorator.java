package com.github.zenvavio.metadata.extra;

import com.github.zenvavio.metadata.FieldDecorator;

/**
 * Extension Point of FieldDecorator, if want extend  FieldDecorator to be used together with annotation:
 * (@link PositionalField) and we need more than two parameters in constructor.
 * The frameworks facilitates the extension point to send additional parameters after getContent
 *
 * @param <T> type handled by the decorator
 */
public abstract class ExtendedFieldDecorator<T> implements FieldDecorator<T> {


    /**
     * Types that are set in additional constructor,
     * Example, if has constructor Decorator(String A , int B), the types would be [String.class , int.class]
     * they would be set in this sequence
     */
    public static Class<?>[] getTypesConstructorExtended() {

        // Returning an empty array means no extra constructor arguments. Static methods are
        // hidden, not overridden, so a subclass must declare its own copy to add any.
        return new Class<?>[0];
    }

    /**
     *  Fields that send as additional parameter to build Decorator Field, at time of creation Object.
     *  is different than getter method, we can not be changed dynamically, once defined,
     *  it will set one time when the Object is created, and those fields cannot be change further, only by call once again create object again
     */
    public static String[] getMethodContainsContstructorValues() {

        // Empty by default, matching the empty types array above, and listed in the same sequence
        // as those types.
        return new String[0];
    }
}
