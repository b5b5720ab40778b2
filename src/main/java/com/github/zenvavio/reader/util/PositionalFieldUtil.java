/*
 * Declares no fields or methods, only the implicit public constructor.
 */
package com.github.zenvavio.reader.util;

public class PositionalFieldUtil {

}
