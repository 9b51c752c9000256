// Stand-in for the ByteDance ad SDK's FilterWord (a dislike reason).
package com.bytedance.sdk.openadsdk;

public class FilterWord {
}
