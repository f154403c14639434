/*
 * Holds a name, key and double value read through getters; nothing in the class assigns them, and
 * toString prints all three.
 */
package app.chart;

public class LineChartBean {

    private String name;
    private String key;
    private double value;

    public String getKey() {
        return key;
    }


    public String getName() {
        return name;
    }


    public double getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "LineChartBean{" +
                "name='" + name + '\'' +
                ", key='" + key + '\'' +
                ", value=" + value +
                '}';
    }
}
