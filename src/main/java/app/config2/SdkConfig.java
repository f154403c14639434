/*
 * Holds SDK settings that are assembled through a Builder, whose build() checks the required
 * fields before constructing the config. Besides fixed values such as the authority, a
 * 16-character key and an IV, it keeps typed suppliers and four string-keyed registries:
 * consumers, suppliers, callbacks and predicates. Callers look up behaviour by key: publish feeds
 * a consumer, getStoredValue reads a supplier, runCallback runs a Runnable, and test and
 * testOrDefault evaluate a predicate. Each lookup does nothing or returns a default when the key
 * is absent. The constructor copies the builder's lists and maps with addAll and putAll.
 */
package app.config2;

import android.text.TextUtils;

import app.functional.Consumer;
import app.functional.ItemPredicate;
import app.functional.ValueSupplier;

import app.util.ClipboardKt;
import util.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public final class SdkConfig {

  private final String authority;

  private final String ivParameter;

  private final ValueSupplier<String> tokenSupplier;

  private final String sKey;

  private final ValueSupplier<Map<String, String>> headersSupplier;

  private final ValueSupplier<String> uniqueIdSupplier;

  private final ValueSupplier<String> secondaryStringSupplier;

  private final ValueSupplier<String> extraStringSupplier;

  private final ValueSupplier<Integer> intValueSupplier;

  private final Interceptor client;

  private final ValueSupplier<Long> userIdSupplier;

  private final ItemPredicate<String> stringPredicate;

  /**
   * Filled once from the builder. getInterceptors hands out this list itself, so changes a caller
   * makes to it are seen by every later reader.
   */
  private final List<Interceptor> interceptors = new ArrayList<>();

  private final Map<String, Consumer<?>> consumers = new HashMap<>();

  private final Map<String, ValueSupplier<?>> suppliers = new HashMap<>();

  private final Map<String, Runnable> callbacks = new HashMap<>();

  private final Map<String, ItemPredicate<?>> predicates = new HashMap<>();

  /**
   * Filled from the builder's instance in the constructor. It is published under
   * "key_actionp_extra_info" and rendered as text by getActionExtraInfo.
   */
  private final CityCategoryProvider actionExtraInfo = new CityCategoryProvider();

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The cast is unchecked, so the caller must pass data of the type the registered consumer
   * expects. When no consumer is registered, the data is dropped silently.
   */
  public <T> void publish(String key, T data) {
    Consumer<T> consumer = (Consumer<T>) consumers.get(key);
    if (consumer != null) {
      consumer.accept(data);
    }
  }

  public void sendActionExtraInfo() {
    publish("key_actionp_extra_info", actionExtraInfo);
  }

  /**
   * ConfigSynchronizer triggers "key_get_user_config_done" through this method. An unknown key is
   * a no-op.
   */
  public void runCallback(String key) {
    Runnable callback = callbacks.get(key);
    if (callback != null) {
      callback.run();
    }
  }

  public String getActionExtraInfo() {
    return actionExtraInfo.asString();
  }

  public String getAuthority() {
    return authority;
  }

  public ValueSupplier<String> getExtraStringSupplier() {
    return extraStringSupplier;
  }

  public ValueSupplier<Integer> getIntValueSupplier() {
    return intValueSupplier;
  }

  public List<Interceptor> getInterceptors() {
    return interceptors;
  }

  public String getIvParameter() {
    return ivParameter;
  }

  public ValueSupplier<String> getSecondaryStringSupplier() {
    return secondaryStringSupplier;
  }

  public ValueSupplier<Map<String, String>> getHeadersSupplier() {
    return headersSupplier;
  }

  /**
   * Returns null when the key has no supplier; otherwise it calls the supplier on every read, so
   * values are not cached here. The result type is inferred from the caller, for example a String
   * cast for "did" and "umid".
   */
  public <T> T getStoredValue(String key) {
    ValueSupplier<T> supplier = (ValueSupplier<T>) suppliers.get(key);
    if (supplier != null) {
      return supplier.get();
    }
    return null;
  }

  public ValueSupplier<String> getTokenSupplier() {
    return tokenSupplier;
  }
  
  public ValueSupplier<String> getUniqueIdSupplier() {
    return uniqueIdSupplier;
  }

  public ValueSupplier<Long> getUserIdSupplier() {
    return userIdSupplier;
  }

  public String getSKey() {
    return sKey;
  }

  /**
   * Equivalent to testOrDefault with false, so a key with no predicate always tests false.
   */
  public <T> boolean test(String key, T value) {
    return testOrDefault(key, value, false);
  }

  /**
   * The predicate registered under the key decides; only when the key is absent is default_
   * returned. For example, testOrDefault("x", v, true) gives true if "x" is unregistered.
   */
  public <T> boolean testOrDefault(String key, T value, boolean default_) {
    ItemPredicate<T> predicate = (ItemPredicate<T>) predicates.get(key);
    if (predicate != null) {
      return predicate.test(value);
    }
    return default_;
  }

  /**
   * Only reachable from Builder.build(), so the field checks there have already passed.
   */
  private SdkConfig(Builder builder) {
    this.authority = builder.authority;
    this.sKey = builder.sKey;
    this.ivParameter = builder.ivParameter;
    this.client = builder.client;
    this.interceptors.addAll(builder.interceptors);
    this.intValueSupplier = builder.intValueSupplier;
    this.userIdSupplier = builder.userIdSupplier;
    this.uniqueIdSupplier = builder.uniqueIdSupplier;
    this.extraStringSupplier = builder.extraStringSupplier;
    this.tokenSupplier = builder.tokenSupplier;
    this.secondaryStringSupplier = builder.secondaryStringSupplier;
    this.stringPredicate = builder.stringPredicate;
    this.headersSupplier = builder.headersSupplier;
    this.consumers.putAll(builder.consumers);
    this.suppliers.putAll(builder.suppliers);
    this.callbacks.putAll(builder.callbacks);
    this.predicates.putAll(builder.predicates);
    this.actionExtraInfo.copyFrom(builder.actionExtraInfo);
  }

  /**
   * Collects settings through chained setters and produces an SdkConfig from build(). Authority,
   * sKey, ivParameter, userIdSupplier and uniqueIdSupplier must be set before build().
   */
  public static final class Builder {

    private String authority;

    private String ivParameter;

    private String sKey;

    private Interceptor client;

    private ValueSupplier<Long> userIdSupplier;

    private ValueSupplier<String> tokenSupplier;

    private ValueSupplier<String> secondaryStringSupplier;

    private ValueSupplier<String> extraStringSupplier;

    private ValueSupplier<String> uniqueIdSupplier;

    private ValueSupplier<Map<String, String>> headersSupplier;

    private ValueSupplier<Integer> intValueSupplier;

    private ItemPredicate<String> stringPredicate;

    private final List<Interceptor> interceptors = new ArrayList<>();

    private final Map<String, Consumer<?>> consumers = new HashMap<>();

    private final Map<String, ValueSupplier<?>> suppliers = new HashMap<>();

    private final Map<String, Runnable> callbacks = new HashMap<>();

    private final Map<String, ItemPredicate<?>> predicates = new HashMap<>();

    private final CityCategoryProvider actionExtraInfo = new CityCategoryProvider();

    // Reads the supplier and transforms non-empty values; a missing supplier yields "".
    private static String resolveString(ValueSupplier<String> supplier) {
      String result = "";
      if (supplier != null) {
        result = supplier.get();
        // Only non-empty results go through ClipboardKt.transform; empty results are returned
        // unchanged.
        if (!StringUtils2.isEmpty(result)) {
          result = ClipboardKt.transform(result);
        }
      }
      return result;
    }

    /**
     * Registering a second supplier under the same key replaces the first, because this is a
     * HashMap put.
     */
    public Builder addSupplier(String key, ValueSupplier<?> supplier) {
      suppliers.put(key, supplier);
      return this;
    }

    public Builder setSKey(String sKey) {
      this.sKey = sKey;
      return this;
    }

    public Builder setUniqueIdSupplier(ValueSupplier<String> uniqueIdSupplier) {
      this.uniqueIdSupplier = uniqueIdSupplier;
      return this;
    }

    public Builder setUserIdSupplier(ValueSupplier<Long> userIdSupplier) {
      this.userIdSupplier = userIdSupplier;
      return this;
    }

    public Builder setAuthority(String authority) {
      this.authority = authority;
      return this;
    }

    /**
     * The checks run in order and the first failure throws. For example, a valid authority with
     * sKey "abc" fails on the sKey check before ivParameter is examined.
     */
    public SdkConfig build() {
      if (TextUtils.isEmpty(authority)) {
        throw new IllegalArgumentException("invalid authority: " + authority);
      }

      // The key must be exactly 16 characters: a 16-character key passes, while 15 or 17
      // characters throw.
      if (TextUtils.isEmpty(sKey) || sKey.length() != 16) {
        throw new IllegalArgumentException("invalid sKey: " + sKey);
      }

      if (TextUtils.isEmpty(ivParameter)) {
        throw new IllegalArgumentException("invalid ivParameter: " + ivParameter);
      }

      if (userIdSupplier == null) {
        throw new IllegalArgumentException("userIdSupplier can't be null");
      }

      if (uniqueIdSupplier == null) {
        throw new IllegalArgumentException("uniqueIdSupplier can't be null");
      }

      return new SdkConfig(this);
    }

    public Builder setExtraStringSupplier(ValueSupplier<String> supplier) {
      // The lambda defers resolveString to every get() call instead of running it once here. A
      // null supplier still produces a non-null wrapper that yields "".
      this.extraStringSupplier = () -> resolveString(supplier);
      return this;
    }

    public Builder setIntValueSupplier(ValueSupplier<Integer> intValueSupplier) {
      this.intValueSupplier = intValueSupplier;
      return this;
    }

    public Builder setIvParameter(String ivParameter) {
      this.ivParameter = ivParameter;
      return this;
    }

    /**
     * A later consumer with the same key replaces an earlier one; publish looks consumers up by
     * this key.
     */
    public Builder addConsumer(String key, Consumer<?> consumer) {
      this.consumers.put(key, consumer);
      return this;
    }

    /**
     * Private, so builders are obtained only through SdkConfig.builder().
     */
    private Builder() {
    }
  }
}
