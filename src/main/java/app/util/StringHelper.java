/*
 * Static helpers for assembling strings and StringBuilders for messages, for logging, and for a
 * few wrappers around ad requests and Parcel or Binder calls. Most concatenation helpers return a
 * finished String, while the newBuilder family returns a StringBuilder so callers can keep
 * appending. Several methods take a builder owned by the caller, append to it, and return its
 * text, leaving the caller's builder changed.
 */
package app.util;

import d.f.b.b.e.a.D;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import d.f.b.b.e.a.AR;
import d.f.b.b.e.a.Gu;
import d.f.b.b.e.a.TX;
import d.f.b.b.e.a.yR;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * The message and cause go to D.c; the returned RemoteException is fresh and carries neither.
     */
    public static RemoteException newRemoteException(String str, Throwable cause) {
        D.c(str, cause);
        return new RemoteException();
    }

    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The Parcel is recycled right after the binder is read, so the caller must not use it
        // afterwards.
        parcel.recycle();
        return result;
    }

    public static Gu newFuture(Object value, Executor executor, String msg) {
        Gu gu = new Gu(value, executor);
        D.a(gu, msg);
        return gu;
    }

    /**
     * capacity only sizes the initial buffer; for example, (16, "id=", 7) returns "id=7".
     */
    public static String joinThree(int capacity, String str1, int num) {
        return new StringBuilder(capacity).append(str1).append(num).toString();
    }

    public static String joinFive(int capacity, String first, int firstNum, String second, int secondNum) {
        return new StringBuilder(capacity).append(first).append(firstNum).append(second).append(secondNum).toString();
    }

    /**
     * String.valueOf turns null into the four-character "null", so (null, 2) gives 6.
     */
    public static int measureWithOffset(Object value, int offset) {
        return String.valueOf(value).length() + offset;
    }

    public static String appendLayoutName(RecyclerView view, StringBuilder builder) {
        // Appends a space, then the view, its adapter, layout manager and context, to the caller's
        // builder.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String appendObject(Object value, StringBuilder builder) {
        // value must be non-null here, unlike the + based helpers below, which print "null".
        builder.append(value.toString());
        return builder.toString();
    }

    /**
     * Concatenation renders a null prefix as text; for example, (null, 3) gives "null3".
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatObjectSuffix(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendObjectThen(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Appends the parser's current position description before the suffix, for use in parse error
     * messages.
     */
    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder builder, String str) {
        builder.append(xmlPullParser.getPositionDescription());
        builder.append(str);
        return builder.toString();
    }

    /**
     * capacity is only a sizing hint; all four strings are appended in order.
     */
    public static StringBuilder newBuilderFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int i, String suffix) {
        return new StringBuilder().append(prefix).append(i).append(suffix);
    }

    public static StringBuilder newBuilderWithInts(String prefix, int firstNum, String middle, int secondNum, String suffix) {
        return new StringBuilder().append(prefix).append(firstNum).append(middle).append(secondNum).append(suffix);
    }

    /**
     * Appends TX.b(value) to the given builder, then returns a separate new builder that holds
     * only start.
     */
    public static StringBuilder appendBuilt(String value, StringBuilder builder, String start) {
        builder.append(TX.b(value));
        builder.toString();
        return new StringBuilder().append(start);
    }

    /**
     * Gets a Parcel from proxy.a, writes the interface into it with AR.a, and sends it under the
     * given code with proxy.b.
     */
    public static void writeInterface(yR proxy, IInterface iInterface, int code) {
        Parcel parcel = proxy.a();
        AR.a(parcel, iInterface);
        proxy.b(code, parcel);
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The tag comes last in the parameter list; message and value are joined with no separator.
     */
    public static void logWarning(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    public static void logVerbose(String message, Object value, String tag) {
        Log.v(tag, message + value);
    }
}
