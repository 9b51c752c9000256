// Stand-in for the ByteDance ad SDK's PersonalizationPrompt.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
