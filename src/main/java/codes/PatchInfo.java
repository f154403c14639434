/*
 * Groups a patch download URL, the MD5s of the base, patch and target packages, and the
 * incremental parameters into one serializable value. The constructor is private, so instances
 * come only from obj(). The setters return this, so a caller can chain
 * obj().setDiffUrl(...).setBaseMd5(...) in one expression.
 */
package codes;

import java.io.Serializable;

public class PatchInfo implements Serializable {
    private static final long serialVersionUID = 551392538370333080L;

    // 增量包下载地址
    private String diffUrl;
    // 基准包的MD5码
    private String baseMd5;
    // 增量包的MD5码
    private String diffMd5;
    // 目标包的MD5码
    private String targetMd5;
    // 增量参数
    private IncrementalParam incrementalParam;

    private PatchInfo() {

    }

    /**
     * 创建对象
     */
    public static PatchInfo obj() {
        return new PatchInfo();
    }

    /**
     * 拷贝另一个对象
     */
    public PatchInfo copy(PatchInfo obj) {
        // Overwrites every field of this object with the other object's values and returns this.
        // The IncrementalParam reference is shared, not duplicated, so a change made to it through
        // one PatchInfo shows through the other.
        this.diffUrl = obj.diffUrl;
        this.baseMd5 = obj.baseMd5;
        this.diffMd5 = obj.diffMd5;
        this.targetMd5 = obj.targetMd5;
        this.incrementalParam = obj.incrementalParam;
        return this;
    }

    public String getBaseMd5() {
        return baseMd5;
    }

    public String getDiffMd5() {
        return diffMd5;
    }

    public String getDiffUrl() {
        return diffUrl;
    }

    public IncrementalParam getIncrementalParam() {
        return incrementalParam;
    }

    public String getTargetMd5() {
        return targetMd5;
    }

    public PatchInfo setBaseMd5(String baseMd5) {
        this.baseMd5 = baseMd5;
        return this;
    }

    public PatchInfo setDiffMd5(String diffMd5) {
        this.diffMd5 = diffMd5;
        return this;
    }

    public PatchInfo setDiffUrl(String diffUrl) {
        this.diffUrl = diffUrl;
        return this;
    }

    public PatchInfo setIncrementalParam(IncrementalParam incrementalParam) {
        this.incrementalParam = incrementalParam;
        return this;
    }

    public PatchInfo setTargetMd5(String targetMd5) {
        this.targetMd5 = targetMd5;
        return this;
    }
}
