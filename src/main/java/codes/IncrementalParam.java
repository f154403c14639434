/*
 * Carries the package name, a 64-bit flag, and the version, size and MD5 of the installed APK, the
 * delivered APK and the patch between them. Gson fills it from the incrementalParam object in the
 * upgrade response.
 */
package codes;

import app.apm.net.ApmResponse;

/**
 * 文件描述：增量更新参数
 *
 */
public class IncrementalParam extends ApmResponse {
    private static final long serialVersionUID = -1990758151784885709L;

    // 应用包名
    public String packageName;
    // 是否是64位
    public int abi64;

    // 旧客户端版本号
    public int oldApkVersionCode;
    // 旧客户端版本名称
    public String oldApkVersionName;
    // 旧客户端大小
    public int oldApkSize;
    // 旧客户端MD5
    public String oldApkMd5;

    // 下发的客户端版本号
    public int newApkVersionCode;
    // 下发的客户端版本名称
    public String newApkVersionName;
    // 下发的客户端的大小
    public int newApkSize;
    // 下发的客户端MD5
    public String newApkMd5;

    // 补丁大小
    public int patchSize;
    // 补丁md5
    public String patchMd5;
}
