/*
 * Holds a set of millisecond timings and two mode codes as a protobuf-lite message, recording
 * which fields were set in one presence bit word. Each static setter ORs in its field's bit and
 * stores the value, and clearLastSeenMillis undoes both for its field. Unset longs read as -1 and
 * the two mode fields as 1000, as the constructor assigns. The protobuf runtime calls
 * dynamicMethod to get instances, builders and the field layout, all tied to the default instance
 * that the static block registers.
 */
package unnamed;

public final class ClockConfigMessage extends
      GeneratedMessageLite implements
 ProtoMessageOrBuilder {
  private static final ClockConfigMessage DEFAULT_INSTANCE;
  /**
   * One presence bit per field in declaration order: start 1, end 2, duration 4, lastSeen 8,
   * elapsed 16, idle 32, displayMode 64, cache 128, doubling up to stale at 262144.
   */
  private int bitField0;
  private long startTimeMillis;
  private long endTimeMillis;
  private long durationMillis;
  private long lastSeenMillis;
  private long elapsedMillis;
  private long idleMillis;
  private int displayMode;
  private long cacheMillis;
  private long syncMillis;
  private long retryMillis;
  private int refreshMode;
  private long pauseMillis;
  private long resumeMillis;
  private long batchMillis;
  private long timeoutMillis;
  private long createdMillis;
  private long updatedMillis;
  private long expiresMillis;
  private long staleMillis;
  private long graceMillis;
  private long maxAgeMillis;

  /**
   * createdMillis and updatedMillis are not assigned here, so they start at Java's default of 0
   * rather than -1.
   */
  public ClockConfigMessage() {
    this.startTimeMillis = -1L;
    this.endTimeMillis = -1L;
    this.durationMillis = -1L;
    this.lastSeenMillis = -1L;
    this.elapsedMillis = -1L;
    this.idleMillis = -1L;
    // 1000 is the unset mode value; setDisplayMode stores value - 1, so passing 1001 stores this
    // same 1000.
    this.displayMode = 1000;
    this.cacheMillis = -1L;
    this.syncMillis = -1L;
    this.retryMillis = -1L;
    this.refreshMode = 1000;
    this.pauseMillis = -1L;
    this.resumeMillis = -1L;
    this.batchMillis = -1L;
    this.timeoutMillis = -1L;
    this.expiresMillis = -1L;
    this.staleMillis = -1L;
    this.graceMillis = -1L;
    this.maxAgeMillis = -1L;
  }

  /**
   * The builder comes from the default instance through createBuilder, which is answered by the
   * new-builder case of dynamicMethod.
   */
  public static ClockConfigMessageBuilder newBuilder() {
    return (ClockConfigMessageBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method, Object input, Object extra) {
    // method - 1 selects the request: 0 reports the message as initialized (byte 1), 2 builds the
    // field layout, 3 a new instance, 4 a new builder and 5 the default instance; any other value,
    // such as 1, gets null.
    switch (method - 1) {
      case 0: {
          return (byte) 1;
        }
      case 2: {
          // The 24 array entries line up with bitField0, then the 21 fields in declaration order,
          // with a ModeValues.VERIFIER placed right after displayMode and after refreshMode to
          // check their values.
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE,
              "",
              new Object[] {
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  ModeValues.VERIFIER,
                  "",
                  "",
                  "",
                  "",
                  ModeValues.VERIFIER,
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  "",
                  ""
              });
        }
      case 3: {
          return new ClockConfigMessage();
        }
      case 4: {
          return new ClockConfigMessageBuilder(null);
        }
      case 5: {
          return DEFAULT_INSTANCE;
        }
      default: {
        return null;
      }
    }
  }

  /**
   * The bit is ORed in, so it stays set across calls: setting 5 and then 7 keeps bit 1 and stores
   * 7.
   */
  public static void setStartTimeMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 1 | message.bitField0;
    message.startTimeMillis = value;
  }

  public static void setEndTimeMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 2 | message.bitField0;
    message.endTimeMillis = value;
  }

  public static void setDurationMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 4 | message.bitField0;
    message.durationMillis = value;
  }

  public static ClockConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setLastSeenMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 8 | message.bitField0;
    message.lastSeenMillis = value;
  }

  /**
   * Clears bit 8 and puts back the -1 default, so the field reads as unset again.
   */
  public static void clearLastSeenMillis(ClockConfigMessage message) {
    message.bitField0 &= ~8;
    message.lastSeenMillis = -1L;
  }

  public static void setElapsedMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 16 | message.bitField0;
    message.elapsedMillis = value;
  }

  public static void setIdleMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 32 | message.bitField0;
    message.idleMillis = value;
  }

  public static void setCacheMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 128 | message.bitField0;
    message.cacheMillis = value;
  }

  public static void setSyncMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 256 | message.bitField0;
    message.syncMillis = value;
  }

  public static void setRetryMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 512 | message.bitField0;
    message.retryMillis = value;
  }

  public static void setPauseMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 2048 | message.bitField0;
    message.pauseMillis = value;
  }

  public static void setResumeMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 4096 | message.bitField0;
    message.resumeMillis = value;
  }

  public static void setBatchMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 8192 | message.bitField0;
    message.batchMillis = value;
  }

  public static void setTimeoutMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 16384 | message.bitField0;
    message.timeoutMillis = value;
  }

  public static void setCreatedMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 32768 | message.bitField0;
    message.createdMillis = value;
  }

  public static void setUpdatedMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 65536 | message.bitField0;
    message.updatedMillis = value;
  }

  public static void setExpiresMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 131072 | message.bitField0;
    message.expiresMillis = value;
  }

  public static void setStaleMillis(ClockConfigMessage message, long value) {
    message.bitField0 = 262144 | message.bitField0;
    message.staleMillis = value;
  }

  /**
   * Stores one less than the value passed: setDisplayMode(m, 3) stores 2 and sets bit 64.
   */
  public static void setDisplayMode(ClockConfigMessage message, int value) {
    message.displayMode = value - 1;
    message.bitField0 = 64 | message.bitField0;
  }

  /**
   * Same minus-one mapping as setDisplayMode with presence bit 1024; passing 1 stores 0.
   */
  public static void setRefreshMode(ClockConfigMessage message, int value) {
    message.refreshMode = value - 1;
    message.bitField0 = 1024 | message.bitField0;
  }

  static {
    // Built once when the class loads, before newBuilder or getDefaultInstance can run, and
    // registered so the protobuf runtime can find the default for this class.
    DEFAULT_INSTANCE = new ClockConfigMessage();
    GeneratedMessageLite.registerDefaultInstance(ClockConfigMessage.class, DEFAULT_INSTANCE);
  }
}
