/*
 * A callback interface with two no-argument notifications, ready and release, marked deprecated.
 */
package unnamed;

/**
 * 该接口已废弃,不要使用
 */
@Deprecated
public interface LegacyCallback {

    void onReady();

    void onRelease();

}
