/*
 * Finds runs of eleven digits in text and colors the first one as a clickable span.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberLinker {

    public static List<String> extractPhoneNumbers(String content){
        List<String> phones = new ArrayList<>();
        // Matches any eleven consecutive digits without checking what surrounds them. For a run of
        // 13 digits, the first 11 are returned and the last 2 are left over, because they are too
        // short for another match.
        Pattern pattern = Pattern.compile("(\\d{11})");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            phones.add(matcher.group(1).toString());
        }
        return phones;
    }

    public static SpannableString linkPhoneNumbers(Context context, String content){
        SpannableString spannableString = new SpannableString(content);
        List<String> phones = extractPhoneNumbers(content);
        // Only phones.get(0) is styled. indexOf lands on the position where the regex first
        // matched, and adding 11 is exact because every match has that length.
        if (phones.size() > 0){
            spannableString.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A click only reports the view to the analytics helper; no other action is
                    // started here.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(0xffff510d);

                }
            },content.indexOf(phones.get(0)),content.indexOf(phones.get(0))+11,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
