package com.master.pai8.utils.map;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * @描述 用户需要实现的函数
 */
public interface ClusterRender {
	/**
	 * 根据聚合点的元素数目返回不同的描述
	 */
	View getClusterView(int clusterNum, Drawable drawable);
}
