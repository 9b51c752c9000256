// Stand-in for the ByteDance ad SDK's DislikeInfo.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
