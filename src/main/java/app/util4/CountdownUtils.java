package app.util4;

import java.util.ArrayList;

public class CountdownUtils {


    /**
     * 根据起始值和元素个数构建倒计时序列
     * @param startValue 起始值
     * @param count 元素个数
     * @return 倒计时序列
     */
    public static ArrayList<String> buildCountdownCount(int startValue, int count) {
        ArrayList<String> countList = new ArrayList<>();
        int current = startValue;
        for (int i = 0; i < count; i++) {
            countList.add(String.valueOf(current));
            current--;
        }
        return countList;
    }

    /**
     * 构建递减的倒计时列表
     * @param count 起始数字
     * @return 倒计时数字列表
     */
    public static ArrayList<String> buildCountdownTo(int count) {
        ArrayList<String> countList = new ArrayList<>();
        for (int i = count; i > 0; i--) {
            countList.add(String.valueOf(i));
        }
        return countList;
    }

    /**
     * 构建指定范围的倒计时列表（从start到end，包含两端）
     * @param start 起始数字（较大）
     * @param end 结束数字（较小）
     * @return 倒计时数字列表
     */
    public static ArrayList<String> buildCountdownRange(int start, int end) {
        ArrayList<String> countList = new ArrayList<>();
        for (int i = start; i >= end; i--) {
            countList.add(String.valueOf(i));
        }
        return countList;
    }
}
