/*
 * Exposes one static, publicly writable URL string through a synchronized getter.
 */
package unnamed;

public class SurveyUrlConfig {
    public static String url="http://adash.m.taobao.com/rest/sur";

    public static synchronized String getUrl(){
        return url;
    }

}
