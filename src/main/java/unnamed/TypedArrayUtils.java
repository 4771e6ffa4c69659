/*
 * Reads a styled attribute only when the XML element declares it in the android namespace;
 * otherwise it returns the caller's default, or null. Each getter checks the parser first and then
 * reads the TypedArray at resId. getColorStateList and getComplexValue tell an inline color value
 * apart from a reference to a color resource. obtainAttributes chooses theme-aware or plain
 * resolution, depending on whether a theme is given.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class TypedArrayUtils {

    public static boolean getBooleanOrDefault(TypedArray a, XmlPullParser parser,
                                       String attrName, int resId, boolean defaultValue) {
        // Uses the default whenever the element does not declare the attribute, whatever the
        // TypedArray holds at that index.
        final boolean hasAttr = hasAttribute(parser, attrName);
        return hasAttr ? a.getBoolean(resId, defaultValue) : defaultValue;
    }

    public static int getColorOrDefault(TypedArray a, XmlPullParser parser,
                                 String attrName, int resId, int defaultValue) {
        final boolean hasAttr = hasAttribute(parser, attrName);
        return hasAttr ? a.getColor(resId, defaultValue) : defaultValue;
    }

    public static ColorStateList getColorStateList(TypedArray a, XmlPullParser parser,
                                            Resources.Theme theme, String attrName, int resId) {
        final boolean hasAttr = hasAttribute(parser, attrName);
        if (hasAttr) {
            final TypedValue value = new TypedValue();
            a.getValue(resId, value);
            // TYPE_ATTRIBUTE means a theme reference that did not resolve, so no color can be
            // built and the call throws.
            if (value.type == TypedValue.TYPE_ATTRIBUTE) {
                throw new UnsupportedOperationException(
                        "Failed to resolve attribute at index " + resId + ": " + value);
            } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                    && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // An inline color value becomes a list with that one color.
                return toColorStateList(value);
            } else {
                // Anything else is treated as a reference to a color resource; when there is no
                // resource id, 0 is passed.
                return ResourcesCompat.getColorStateList(a.getResources(),
                        a.getResourceId(resId, 0), theme);
            }
        }
        // null when the attribute is not declared; this method takes no default.
        return null;
    }

    public static ColorStateList toColorStateList(TypedValue value) {
        // Every state maps to the same color.
        return ColorStateList.valueOf(value.data);
    }

    public static ComplexColorValue getComplexValue(TypedArray a, XmlPullParser parser,
                                             Resources.Theme theme, String attrName, int resId, int defaultValue) {
        final boolean hasAttr = hasAttribute(parser, attrName);
        if (hasAttr) {
            final TypedValue value = new TypedValue();
            a.getValue(resId, value);
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // An inline color value is wrapped as a plain color.
                return ComplexColorValue.fromColor(value.data);
            } else {
                final ComplexColorValue csl = ComplexColorValue.inflate(
                        a.getResources(), a.getResourceId(resId, 0), theme);
                // When inflate returns null, the code falls through to the default color below.
                if (csl != null) {
                    return csl;
                }
            }
        }
        // defaultValue is read as a color int, not as a resource id.
        return ComplexColorValue.fromColor(defaultValue);
    }

    public static float getFloatOrDefault(TypedArray a, XmlPullParser parser,
                                   String attrName, int resId, float defaultValue) {
        final boolean hasAttr = hasAttribute(parser, attrName);
        return hasAttr ? a.getFloat(resId, defaultValue) : defaultValue;
    }

    public static int getIntOrDefault(TypedArray a, XmlPullParser parser,
                               String attrName, int resId, int defaultValue) {
        final boolean hasAttr = hasAttribute(parser, attrName);
        return hasAttr ? a.getInt(resId, defaultValue) : defaultValue;
    }

    public static int getResourceIdOrDefault(TypedArray a, XmlPullParser parser,
                                      String attrName, int resId, int defaultValue) {
        final boolean hasAttr = hasAttribute(parser, attrName);
        return hasAttr ? a.getResourceId(resId, defaultValue) : defaultValue;
    }

    public static String getStringOrNull(TypedArray a, XmlPullParser parser, String attrName,
                                  int resId) {
        final boolean hasAttr = hasAttribute(parser, attrName);
        // null means the attribute is not declared; a declared attribute may still give null from
        // getString.
        return hasAttr ? a.getString(resId) : null;
    }

    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        // Only the android namespace is checked, so an attribute declared only in another
        // namespace counts as absent.
        return parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android", attrName) != null;
    }

    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme,
                                       AttributeSet set, int[] attrs) {
        // Without a theme, values are resolved from resources alone.
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        // The two zeros mean no default style attribute and no default style resource.
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static TypedValue peekValue(TypedArray c, XmlPullParser parser,
                                String attrName, int resId) {
        final boolean hasAttr = hasAttribute(parser, attrName);
        // null when the attribute is not declared on the element.
        return hasAttr ? c.peekValue(resId) : null;
    }
}
