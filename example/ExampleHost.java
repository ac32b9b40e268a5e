/*
 * Lets the extension classes be driven from a text file without a real AIR or Unity runtime. run
 * builds one Robolectric activity, gives it to AndroidActivityWrapper and UnityPlayer, then reads
 * the call file line by line. Each line is split into tokens, resolved through value, and executed
 * by call. The result is printed and, when the line names it, kept for later $ references.
 * FREExtension classes are reached through a context that lasts the whole run; other classes
 * through public methods found by reflection.
 */
import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the AIR and Unity hosts, which cannot run here: a running activity handed to both, then the
 * calls of a file, one a line, "[NAME =] CLASS FUNCTION ARGS...". Every log line is printed, so the
 * events that reach the app show. Run by "mvn -q -Pexample test -Dcalls=FILE".
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost
{
    /**
     * Group 1 takes the text inside double quotes, spaces included; group 2 takes any other run of
     * non-space characters.
     */
    private static final Pattern TOKEN = Pattern.compile( "\"([^\"]*)\"|(\\S+)" );

    /**
     * One context per extension class name, so a controller created by an earlier line keeps its
     * state for later lines.
     */
    private final Map<String, FREContext> contexts = new HashMap<>();

    /**
     * Results of named lines, looked up by value when a word starts with $.
     */
    private final Map<String, Object> kept = new HashMap<>();


    @Test
    public void run() throws Exception
    {
        // Log output goes to the console from before the activity is built, so startup logging
        // shows too.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity( Activity.class ).setup().get();
        // Both hosts get the activity before any line runs, since the DigitalTurbine and
        // IronSource contexts register with this wrapper as soon as they are created.
        AndroidActivityWrapper.GetAndroidActivityWrapper().setActivity( activity );
        UnityPlayer.currentActivity = activity;

        for (String line : Files.readAllLines( Paths.get( System.getProperty( "calls", "example/calls.txt" ) ) ))
        {
            // Blank lines and lines starting with # are neither echoed nor run.
            if (line.isBlank() || line.startsWith( "#" ))
            {
                continue;
            }
            System.out.println( "> " + line );
            List<Object> tokens = new ArrayList<>();
            Matcher m = TOKEN.matcher( line );
            while (m.find())
            {
                // Quoted text stays a string even if it looks like a number or boolean; only bare
                // words go through value. Example: x = A f "12" 12 gives x, =, A, f, the string 12
                // and the Integer 12.
                tokens.add( m.group( 1 ) != null ? m.group( 1 ) : value( m.group( 2 ) ) );
            }
            // A name is taken only when the second token is exactly =; the call then starts at the
            // third token.
            String name = tokens.size() > 2 && "=".equals( tokens.get( 1 ) ) ? (String) tokens.get( 0 ) : null;
            List<Object> call = name != null ? tokens.subList( 2, tokens.size() ) : tokens;
            // The first token is the class name, the second the function, the rest its arguments.
            Object result = call( (String) call.get( 0 ), (String) call.get( 1 ), call.subList( 2, call.size() ) );
            System.out.println( "< " + result );
            if (name != null)
            {
                // A null result is stored too, so a later $name resolves to null, as an unknown
                // name does.
                kept.put( name, result );
            }
        }
    }


    private Object value( String word )
    {
        if (word.equals( "true" ) || word.equals( "false" ))
        {
            return Boolean.valueOf( word );
        }
        if (word.matches( "-?\\d+" ))
        {
            return Integer.valueOf( word );
        }
        // Words are tried as booleans, then as whole decimal integers, so digits beyond int range
        // make Integer.valueOf throw. A leading $ fetches a kept result, and anything else stays a
        // plain string.
        return word.startsWith( "$" ) ? kept.get( word.substring( 1 ) ) : word;
    }


    private Object call( String className, String function, List<Object> args ) throws Exception
    {
        Class<?> type = Class.forName( className );
        if (FREExtension.class.isAssignableFrom( type ))
        {
            FREContext context = contexts.get( className );
            if (context == null)
            {
                // Created once per class with a null extension id; createContext also stores the
                // context in the extension's static field.
                context = ((FREExtension) type.getDeclaredConstructor().newInstance()).createContext( null );
                contexts.put( className, context );
            }
            FREObject[] objects = new FREObject[args.size()];
            for (int i = 0; i < objects.length; i++)
            {
                Object arg = args.get( i );
                // An FREObject kept from an earlier line passes through unchanged; Boolean and
                // Integer are wrapped by type, and everything else is cast to String.
                objects[i] = arg instanceof FREObject ? (FREObject) arg
                           : arg instanceof Boolean ? FREObject.newObject( (Boolean) arg )
                           : arg instanceof Integer ? FREObject.newObject( (Integer) arg )
                           : FREObject.newObject( (String) arg );
            }
            // The function is looked up by name in the fresh map that getFunctions builds on every
            // call.
            return context.getFunctions().get( function ).call( context, objects );
        }
        for (Method method : type.getMethods())
        {
            // Only name and argument count are matched, so of two overloads with equal count,
            // whichever getMethods lists first is used.
            if (method.getName().equals( function ) && method.getParameterCount() == args.size())
            {
                // Static methods get no target; instance methods run on whatever the class's
                // public static instance() returns.
                Object target = Modifier.isStatic( method.getModifiers() ) ? null : type.getMethod( "instance" ).invoke( null );
                return method.invoke( target, args.toArray() );
            }
        }
        // Reached when no public method has this name and argument count.
        throw new NoSuchMethodException( className + "." + function );
    }

}
