/*
 * Implemented by list items to give SuspensionDecoration each item's group tag and whether it
 * takes part.
 */
package suspension;

/**
 * 吸顶接口
 */
public interface SuspensionItem {


    String getSuspensionTag();


    boolean isShowSuspension();
}
