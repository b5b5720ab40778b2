/*
 * Converts text into an instance of a given class and back again, failing with
 * RecordParserException.
 */
package com.github.zenvavio.parser;

import com.github.zenvavio.exception.RecordParserException;

public interface RecordParser {

        public <T> T parseFromText(Class<T> clazz, String fileData) throws RecordParserException;

        public <T> String parseToText(T pojoObject) throws RecordParserException;

}
