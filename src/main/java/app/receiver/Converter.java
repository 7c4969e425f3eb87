/*
 * Declares one method that maps any properties object to an Integer.
 */
package app.receiver;

public interface Converter {
 
    Integer convert(Object properties);
}
