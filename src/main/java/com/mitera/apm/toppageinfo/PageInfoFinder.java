/*
 * Describes which page is on screen by building a tree of an activity and its visible fragments,
 * then rendering it as text with one ">" per nesting level. Callers use the single shared
 * instance. findTopPageInfo or findPageInfo picks the activity, getAllInfoInActivity and
 * getAllChildrenInFragment fill PageNode children recursively, and printContentFormTreeNode walks
 * the finished tree. The showFullName flag is the only mutable state; it decides, when each node
 * is named, whether nodes carry fully qualified or simple class names.
 */
package com.mitera.apm.toppageinfo;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util2.ActivityUtils;

import pagetree.PageNode;

import java.util.List;

@Keep
public final class PageInfoFinder {

    /**
     * A node whose name equals either of these two strings is left out of the printed text,
     * together with its whole subtree.
     */
    private static final String GLIDE_FRAGMENT = "SupportRequestManagerFragment";
    private static final String RX_PERMISSION_FRAGMENT = "RxPermissionsFragment";
    /**
     * Volatile so that a change made through setShowFullName on one thread is seen by the next
     * lookup on another thread.
     */
    private volatile boolean showFullName = false;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that one-time construction thread-safe.
     */
    private static class SingletonHolder {
        static final PageInfoFinder INSTANCE = new PageInfoFinder();
    }

    @Keep
    public static PageInfoFinder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private PageInfoFinder() {
    }

    /**
     * Recurses through nested child fragment managers. Only fragments for which isVisible() is
     * true become nodes, and the children of an invisible fragment are never visited.
     */
    private void getAllChildrenInFragment(PageNode node, FragmentManager manager) {
        if (node == null || manager == null) {
            return;
        }
        List<Fragment> fragments = manager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        PageNode child;
        for (Fragment fragment : fragments) {
            if (!isVisibleToUser(fragment)) {
                continue;
            }
            child = new PageNode();
            getNodeInfo(child, fragment);
            getAllChildrenInFragment(child, fragment.getChildFragmentManager());
            node.addChild(child);
        }
    }

    /**
     * Top-level fragments must be added, not hidden and flagged user-visible, which is a different
     * test from the isVisible() check used for nested fragments.
     */
    private void getAllInfoInActivity(PageNode node, FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }

        PageNode child;
        for (Fragment fragment : fragments) {
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }

            if (fragment.isHidden()) {
                continue;
            }

            if (!fragment.getUserVisibleHint()) {
                continue;
            }

            child = new PageNode();
            getNodeInfo(child, fragment);
            getAllChildrenInFragment(child, fragment.getChildFragmentManager());
            node.addChild(child);
        }
    }

    private String getClassName(Class<?> cls) {
        return showFullName ? cls.getName() : cls.getSimpleName();
    }

    private void getNodeInfo(PageNode node, Fragment fragment) {
        node.name = getClassName(fragment.getClass());
    }

    @Keep
    public String findActivityWithAllFragment(FragmentActivity activity) {
        PageNode root = new PageNode();
        root.name = getClassName(activity.getClass());
        getAllInfoInActivity(root, activity);
        StringBuilder content = new StringBuilder();
        printContentFormTreeNode(content, root, 0);
        return content.toString();
    }

    /**
     * Returns null when there is no top activity, because findPageInfo passes null through.
     */
    public String findTopPageInfo() {
        return findPageInfo(ActivityUtils.instance.getTopActivity());
    }

    /**
     * A plain Activity has no support fragment manager, so only its class name is returned, with
     * no tree.
     */
    public String findPageInfo(Activity activity) {
        if (activity instanceof FragmentActivity) {
            return findActivityWithAllFragment((FragmentActivity) activity);
        } else if (activity != null) {
            return getClassName(activity.getClass());
        }
        return null;
    }

    private boolean isTargetNode(PageNode node) {
        if (node == null) {
            return false;
        }

        String name = node.name;
        return !GLIDE_FRAGMENT.equals(name) && !RX_PERMISSION_FRAGMENT.equals(name);
    }

    private boolean isVisibleToUser(Fragment fragment) {
        return fragment != null && fragment.isVisible();
    }

    /**
     * Depth-first: level 0 prints the name bare and level 2 prefixes it with ">>". A node whose
     * children list is null ends without a newline; otherwise a newline comes before its children.
     */
    private void printContentFormTreeNode(StringBuilder result, PageNode node, int level) {
        if (!isTargetNode(node)) {
            return;
        }

        //遍历和输出
        for (int i = 0; i < level; i++) {
            result.append(">");
        }
        result.append(node.name);
        List<PageNode> children = node.children;
        if (children == null) {
            return;
        }

        result.append("\n");
        for (PageNode child : children) {
            printContentFormTreeNode(result, child, level + 1);
        }
    }

    @Keep
    public void setShowFullName(boolean showFullName) {
        this.showFullName = showFullName;
    }
}
