/*
 * Backoff delay for reconnect attempts; callers raise the failure count per failed attempt and
 * clear it on success.
 */
package app.connection;

import app.core.AppConfig;
import app.lanlevik.MMSLog;

class ReconnectHelper {

    private int failCount;

    public ReconnectHelper() {
        this.failCount = 0;
    }

    public long getReconnectDelay(){
        long delay;
        if(this.failCount> 10){
            delay=1200000;
        }else{
            // Doubles every three failures from 10000 ms (4000 in test mode): 0–2 give 10000, 3–5
            // give 20000, 9–10 give 80000. Above 10 it is 1200000.
            int i=this.failCount/3;
            int intervalExp=(AppConfig.isTestMode()?4000:10000)*(1<<(i>5?5:i));
            delay=(long)intervalExp;
        }
        MMSLog.debugFormatted("ReconnectHelper","delay time = [%d]", delay);
        return delay;
    }

    public void resetDelay(){
        this.failCount=0;
    }

    public void incrementFailures(){
        this.failCount++;
    }
}
