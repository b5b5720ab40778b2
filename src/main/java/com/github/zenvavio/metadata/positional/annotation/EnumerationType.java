/*
 * Selects STRING or ORDINAL handling, each with a boolean test on the current constant.
 */
package com.github.zenvavio.metadata.positional.annotation;

public enum EnumerationType {

	STRING, //OBTAIN BY VALUE
	ORDINAL;//POSITION
	
	public boolean isString(){
		return STRING.equals(this);
	}
	public boolean isOrdinal(){
		return ORDINAL.equals(this);
	}
	
}
