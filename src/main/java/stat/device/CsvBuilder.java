/*
 * Joins values into one comma-separated line, turning commas inside a value into semicolons so
 * each value stays a single field.
 */
package stat.device;

public class CsvBuilder {
    private StringBuilder buffer;
    private boolean started;

    public CsvBuilder(){
        reset();
    }

    private void appendComma(){
        appendSeparator(",");
    }

    private void appendSeparator(String str){
        // No separator goes before the first value; for example, appendInt(3).appendString("a,b")
        // gives "3,a;b".
        if(started){
            buffer.append(str);
        }
        started = true;
    }

    public CsvBuilder reset(){
        buffer = new StringBuilder();
        started = false;
        return this;
    }

    public CsvBuilder appendString(String str){
        appendComma();
        str = str.replace(',',';');
        buffer.append(str);
        return this;
    }

    public CsvBuilder appendInt(int i){
        return appendString(String.format("%d", i));
    }

    @Override
    public String toString(){
        return buffer.toString();
    }
}
