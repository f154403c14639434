package com.melrotor.renlebex.app.manager;

import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The interests being picked, shared by the picker's pages: the checked industry and profession
 * codes in the order picked, their names and parents, how many children each parent has checked,
 * and the chip shown for each code.
 */
public class InterestSelectionManager {
    private static final int MAX_COUNT = 5;
    private static final InterestSelectionManager INSTANCE = new InterestSelectionManager();

    private final Set<Long> industryCodes = new LinkedHashSet<>();
    private final Set<Long> professionCodes = new LinkedHashSet<>();
    private final Map<Long, String> names = new HashMap<>();
    private final Map<Long, Long> parents = new HashMap<>();
    private final Map<Long, Integer> checkedCounts = new HashMap<>();
    private final Map<Long, View> views = new HashMap<>();

    public static InterestSelectionManager getInstance() {
        return INSTANCE;
    }

    private Set<Long> codes(boolean profession) {
        return profession ? professionCodes : industryCodes;
    }

    public Set<Long> getIndustryCodes() {
        return industryCodes;
    }

    public Set<Long> getProfessionCodes() {
        return professionCodes;
    }

    public int getMaxCount(boolean profession) {
        return MAX_COUNT;
    }

    public int getSelectedCount(boolean profession) {
        return codes(profession).size();
    }

    public boolean isChecked(boolean profession, long code) {
        return codes(profession).contains(code);
    }

    public void setChecked(boolean profession, boolean checked, long code) {
        if (checked) {
            codes(profession).add(code);
        } else {
            codes(profession).remove(code);
        }
    }

    public void setName(boolean add, String name, long code) {
        if (add) {
            names.put(code, name);
        } else {
            names.remove(code);
        }
    }

    public void updateInterest(boolean add, String name, long code) {
        setName(add, name, code);
    }

    public String getName(long code) {
        return names.get(code);
    }

    public void linkParent(boolean add, long code, long parentCode) {
        if (add) {
            parents.put(code, parentCode);
        } else {
            parents.remove(code);
        }
    }

    public void updateLevel(boolean add, long code, long parentCode) {
        linkParent(add, code, parentCode);
    }

    public long getParentCode(long code) {
        Long parent = parents.get(code);
        return parent == null ? 0L : parent;
    }

    /** One more (or one less) checked child under the parent. */
    public void updateParent(boolean add, long parentCode) {
        int count = getCheckedCount(parentCode) + (add ? 1 : -1);
        if (count > 0) {
            checkedCounts.put(parentCode, count);
        } else {
            checkedCounts.remove(parentCode);
        }
    }

    public void markParent(boolean add, long parentCode) {
        updateParent(add, parentCode);
    }

    public int getCheckedCount(long parentCode) {
        Integer count = checkedCounts.get(parentCode);
        return count == null ? 0 : count;
    }

    public void setItemView(boolean add, long code, View view) {
        if (add) {
            views.put(code, view);
        } else {
            views.remove(code);
        }
    }

    public View getView(long code) {
        return views.get(code);
    }

    /** The checked codes as the server takes them: "3,5,8". */
    public String getIndustryCodeParam() {
        return join(industryCodes);
    }

    public String getPositionCodeParam() {
        return join(professionCodes);
    }

    private static String join(Set<Long> codes) {
        StringBuilder sb = new StringBuilder();
        for (long code : codes) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(code);
        }
        return sb.toString();
    }

    public void clear() {
        industryCodes.clear();
        professionCodes.clear();
        names.clear();
        parents.clear();
        checkedCounts.clear();
        views.clear();
    }
}
