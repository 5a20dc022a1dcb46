/*
 * Pairs a fixed char prefix with a mutable string, printed as prefix-value; the no-argument form
 * uses prefix 'u' and a null value.
 */
package app.ui;

public class CodePair{

    public final char prefix;
    public String value;

    public  CodePair(){

        this.prefix = 'u';
    }

    public CodePair(char prefix, String value){

        this.prefix   = prefix;
        this.value    = value;
    }

    @Override
    public final String toString(){
        return prefix + "-" + value;
    }
}
