// Stand-in for RongCloud Push's PushConfig: the vendor push settings (none are used here).
package io.rong.push.pushconfig;

public class PushConfig {
}
