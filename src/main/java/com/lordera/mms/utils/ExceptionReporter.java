/*
 * Reports caught exceptions on the shared report thread, and only when the network looks
 * reachable. A caller posts an exception with an optional callback, and the send time is packed
 * into the message. The handler drops the message if it waited more than 2 seconds. It then
 * fetches a probe page, and the exception goes to ExceptionUtils only if the page answers with the
 * expected marker within 2 seconds of handling start. With a callback, it also logs the public IP
 * details, starts a one-time trace route to the server, and runs the callback on the report
 * thread.
 */
package com.lordera.mms.utils;

import android.os.Message;

import com.lordera.mms.service.MMSServiceNative;
import com.lordera.net.TWLTraceRoute;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

/**
 * 出现网络异常后，依赖网络上报异常。上报时需要依赖网络特征进行网络 状态探测，如果更新异常启动ip探测操作
 * */
public class ExceptionReporter extends ThreadManager.MMSHandler {

	private static final int HANDLE_EXECPTION = 1;
	private static final String PING_URL = "http://3gimg.qq.com/ping.html";

	/**
	 * Built eagerly at class load, and the superclass constructor call starts the report thread
	 * through ThreadManager if it is not already running.
	 */
	private static ExceptionReporter sInstance = new ExceptionReporter();
	private static final String TAG = "ExceptionReporter";
	/**
	 * Cleared by the first checkNetwork call and never set back anywhere in this class, so at most
	 * one trace route runs per process.
	 */
	private static boolean isCanCheck = true;
	/**
	 * Carries the exception and the optional callback as msg.obj from postRelyNetExecption to
	 * handleMessage.
	 */
	private static class InnerBean {
		public InnerBean(TWLException throwable, Runnable r) {
			mTWLException = throwable;
			mRunnable = r;
		}

		public TWLException mTWLException;
		public Runnable mRunnable;

	}

	private ExceptionReporter() {
		super(ThreadManager.getReportThreadLooper());
	}

	/**
	 * 网络依赖上报异常,2秒超时不上报
	 * 
	 * @param throwable
	 */
	public void postRelyNetExecption(TWLException throwable) {
		postRelyNetExecption(throwable, null);
	}

	/**
	 * 网络依赖上报异常,2秒超时不上报
	 * 
	 * @param throwable
	 * @param r
	 */
	public void postRelyNetExecption(TWLException throwable, Runnable r) {
		long timeMillis = System.currentTimeMillis();
		Message msg = obtainMessage(HANDLE_EXECPTION);
		// Splits the 64-bit time into two ints; e.g. 4294967297 (2^32 + 1) gives arg1 = 1 and arg2
		// = 1.
		msg.arg1 = (int) (timeMillis & 0x00000000ffffffffL);
		msg.arg2 = (int) ((timeMillis & 0xffffffff00000000L) >> 32);
		msg.obj = new InnerBean(throwable, r);
		msg.sendToTarget();
	}

	@Override
	public void handleMessage(Message msg) {
		// Masking arg1 undoes sign extension: arg1 = -1 fills only the low 32 bits, not all 64.
		long submitTime = ((long) msg.arg1 & 0xffffffffL) | (((long) msg.arg2 << 32) & 0xffffffff00000000L);
		long startTime = System.currentTimeMillis();
		long offset = startTime - submitTime;

		// Measures only the time spent waiting in the queue; the probe's own duration is checked
		// separately below.
		if (offset > 2000) {
			// 超时不上报
			BLog.e(TAG, "postCatchedException timeout : current = [%d], submit = [%d]",
					startTime, submitTime);
			return;
		}

		long traceTime = startTime;

		switch (msg.what) {
		case HANDLE_EXECPTION:
			// Blocks on the network, and the second 2-second check below includes this probe's
			// duration, because traceTime is the handling start.
			if (isPingHost()) {
				long currentTime = System.currentTimeMillis();

				if ((currentTime - traceTime) < 2000) {
					InnerBean ib = (InnerBean) msg.obj;

					ExceptionUtils.postCatchedException(ib.mTWLException);

					// The IP lookup, trace route and callback happen only when a callback was
					// passed in.
					if (ib.mRunnable != null) {
						String ipInfo = getIPInfo();
						if (ipInfo != null) {
							BLog.d(TAG, "ipInfo = [%s]", ipInfo);
						}
						//启动探测
						checkNetwork();
						// Runs on the report thread; anything it throws is caught by
						// MMSHandler.dispatchMessage and reported.
						ib.mRunnable.run();
					}
				} else {
					BLog.e(TAG, "postCatchedException timeout2 : current = [%d], start = [%d]",
							System.currentTimeMillis(), traceTime);
				}

			} else {
				
				BLog.e(TAG, "No network");
			}

			break;
		}
	}

	public static ExceptionReporter getInstance() {
		return sInstance;
	}

	/**
	 * True only when the first read of the body, up to 8 bytes decoded with the default charset,
	 * equals the expected marker; any exception yields false.
	 */
	public static boolean isPingHost() {

		boolean b = false;
		try {
			HttpURLConnection httpConn  =getConnection(PING_URL);
			httpConn.connect();
			byte[] buffer = new byte[8];
			httpConn.getInputStream().read(buffer);
			httpConn.getInputStream().close();
			httpConn.disconnect();
			b = "Poduct3G".equals(new String(buffer));

		} catch (Exception e) {

		}
		return b;
	}

	// 定位ip
	private static String getIPInfo() {

		// The result is "ip city+isp", with a space only after the ip; it is null on a non-200
		// status, a code other than "0", or any exception.
		String info = null;
		HttpURLConnection httpConn = null;
		try {
			httpConn = getConnection("http://ip.taobao.com/service/getIpInfo2.php?ip=myip");
			httpConn.setRequestProperty("User-Agent", "Mozilla/5.0");
			if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				BufferedReader in = new BufferedReader(new InputStreamReader(
						httpConn.getInputStream()));
				String inputLine;
				StringBuilder response = new StringBuilder();

				while ((inputLine = in.readLine()) != null)
					response.append(inputLine);
				JSONObject resCodeJson = new JSONObject(response.toString());
				String resCode = resCodeJson.getString("code");
				if (resCode.equals("0")) {
					JSONObject ipInfoJson = resCodeJson.getJSONObject("data");
					StringBuilder sb = new StringBuilder(26);
					sb.append(ipInfoJson.getString("ip")).append(" ")
							.append(ipInfoJson.getString("city"))
							.append(ipInfoJson.getString("isp"));
					info = sb.toString();
				}
			}
			httpConn.getInputStream().close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (httpConn != null) {
				httpConn.disconnect();
			}
		}
		return info;
	}

	/**
	 * Plain GET with no caching and no redirect following, and a 60-second read timeout; no
	 * connect timeout is set here.
	 */
	private static HttpURLConnection getConnection(String surl)
			throws IOException {
		URL url = new URL(surl);
		HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
		httpConn.setDoOutput(false);
		httpConn.setDoInput(true);
		httpConn.setRequestMethod("GET");
		httpConn.setUseCaches(false);
		httpConn.setInstanceFollowRedirects(false);
		httpConn.setReadTimeout(60 * 1000);
		return httpConn;
	}
	
	private static void checkNetwork(){
		try {
			if(isCanCheck){
				
				isCanCheck = false;
				
				// Prefers the HTTP endpoint's backup list. The TCP endpoint's list is used only
				// when that list is null, not when it is empty, and the server URL is the last
				// fallback.
				List<String> backupIpList = MMSServiceNative.getServerProfile().getServerInfo().getHttpEndpoint().getBackupIPList();
				String host = null;
				if(backupIpList == null){
					backupIpList = MMSServiceNative.getServerProfile().getServerInfo().getEndpoint().getBackupIPList();
				}
				if(backupIpList != null && backupIpList.size()>0){
					host = backupIpList.get(0);
				}
				if(host == null){
					host = MMSServiceNative.getServerProfile().getServerInfo().getEndpoint().getServerUrl();
				}
				if(host != null){
					// Traces to port 80 of the chosen host; any Throwable from the profile lookups
					// is logged and swallowed.
					TWLTraceRoute.getTWLTraceRoute().traceRoute(host,80);
				}
			}

		} catch (Throwable e) {
			BLog.printErrStackTrace(TAG,e, "checkNetwork");
		}
	}
}
