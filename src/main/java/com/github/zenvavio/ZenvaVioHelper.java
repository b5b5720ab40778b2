package com.github.zenvavio;

import com.github.zenvavio.exception.RecordParserException;
import com.github.zenvavio.metadata.FieldDecorator;
import com.github.zenvavio.metadata.delimited.annotation.DelimitedField;
import com.github.zenvavio.metadata.delimited.annotation.DelimitedRecord;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

/**
 * Entry point of zenvavio: maps a line of delimited text onto an object, through the
 * DelimitedRecord on its class and the DelimitedField on its getters.
 */
public class ZenvaVioHelper {

    private static final ZenvaVioHelper instance = new ZenvaVioHelper();

    public static ZenvaVioHelper getInstance() {
        return instance;
    }

    /**
     * Builds a T with its no-argument constructor, then sets each annotated field from its column.
     * A line that cannot be mapped raises RecordParserException.
     */
    public <T> T createFromText(Class<T> clazz, String text) {
        String delimiter = clazz.getAnnotation(DelimitedRecord.class).delimiter();
        String[] columns = text.split(Pattern.quote(delimiter), -1);
        try {
            T object = clazz.getConstructor().newInstance();
            for (Method getter : clazz.getMethods()) {
                DelimitedField field = getter.getAnnotation(DelimitedField.class);
                if (field == null) {
                    continue;
                }
                Object value = columns[field.positionIndex() - 1];
                if (field.decorator() != FieldDecorator.class) {
                    value = field.decorator().getConstructor().newInstance().fromString((String) value);
                }
                clazz.getMethod("s" + getter.getName().substring(1), getter.getReturnType()).invoke(object, value);
            }
            return object;
        } catch (Exception e) {
            throw new RecordParserException("Cannot map line onto " + clazz.getSimpleName() + ": " + text, e);
        }
    }
}
