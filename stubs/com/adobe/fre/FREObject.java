/*
 * Stand-in for the AIR runtime's FREObject: holds a String, Boolean, Integer or Double. A getter
 * asked for another type throws, as the runtime does.
 */
package com.adobe.fre;

public class FREObject
{

    private final Object _value;


    private FREObject( Object value )
    {
        _value = value;
    }


    public static FREObject newObject( String value )
    {
        return new FREObject( value );
    }


    public static FREObject newObject( boolean value )
    {
        return new FREObject( value );
    }


    public static FREObject newObject( int value )
    {
        return new FREObject( value );
    }


    public static FREObject newObject( double value )
    {
        return new FREObject( value );
    }


    public String getAsString()
    {
        return as( String.class );
    }


    public boolean getAsBool()
    {
        return as( Boolean.class );
    }


    public int getAsInt()
    {
        return as( Integer.class );
    }


    public double getAsDouble()
    {
        return as( Double.class );
    }


    /**
     * Throws the unchecked IllegalStateException, where the getters of AIR's FREObject throw the
     * checked FRETypeMismatchException.
     */
    private <T> T as( Class<T> type )
    {
        if (!type.isInstance( _value ))
        {
            throw new IllegalStateException( "expected " + type.getSimpleName() + ", got " + _value );
        }
        return type.cast( _value );
    }


    @Override
    public String toString()
    {
        return String.valueOf( _value );
    }

}
