package com.lordera.mms.wrapper;

import com.lordera.mms.common.ConnectionLifecycleCallback;
import com.lordera.mms.common.EndpointInfo;
import com.lordera.mms.common.IServerProfile;
import com.lordera.mms.common.MqttOptions;
import com.lordera.mms.common.UserInfo;

import java.util.Collections;

/**
 * Profile with a fixed endpoint, an empty list and default callback and options objects.
 */
public class DefaultServerProfile implements IServerProfile {

  @Override
  public EndpointInfo getServerInfo() {
    return new EndpointInfo(
            "192.168.1.166", 2345, Collections.emptyList());
  }

  @Override
  public ConnectionLifecycleCallback getConnectionCallback() {
    return new ConnectionLifecycleCallback();
  }

  @Override
  public MqttOptions getMqttOptions() {
    return new MqttOptions();
  }

  @Override
  public UserInfo getUserInfo() {
    return null;
  }
}
