/*
 * Holds two single-thread executors, one for MQTT tasks and one for database work, both created
 * once when the class loads.
 */
package mqtt.bussiness.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

public class MqttAysncExcutor {
    /**
     * Creating the instance here runs the constructor that fills both static executors, so the
     * getters return them as soon as the class is used.
     */
    private static MqttAysncExcutor mInstance = new MqttAysncExcutor();
    private static ExecutorService taskExecutorService;
    private static ExecutorService dbExecutorService;


    private MqttAysncExcutor() {
        // One thread each, so tasks on an executor run one at a time in the order they were
        // submitted.
        taskExecutorService = Executors.newFixedThreadPool(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, "mqtt-task-executor-thread");
            }
        });
        dbExecutorService = Executors.newFixedThreadPool(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, "mqtt-db-executor-thread");
            }
        });
    }

    public static ExecutorService getDbExcutor() {
        return dbExecutorService;
    }


    public static ExecutorService getTaskExcutor() {
        return taskExecutorService;
    }


    //执行方法是否空闲
    public static boolean isFree() {
        // True when no task is waiting in the queue, although a task may still be running.
        if (taskExecutorService instanceof ThreadPoolExecutor) {
            return ((ThreadPoolExecutor) taskExecutorService).getQueue().isEmpty();
        }
        return true;
    }

}
