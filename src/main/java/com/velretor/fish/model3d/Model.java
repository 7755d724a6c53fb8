/*
 * Holds one mesh's GL-ready index, vertex, texture-coordinate and normal buffers, plus its index
 * count and texture id.
 */
package com.velretor.fish.model3d;

import java.nio.ByteBuffer;

public class Model{
	public boolean exist = false; // 这个模型是否存在(读取模型文件时使用)
	public ByteBuffer verticesBuffer; // 模型的顶点数据
	public ByteBuffer textureBuffer; // 模型的贴图坐标
	public ByteBuffer normalsBuffer; // 模型的法线
	public ByteBuffer indicesBuffer; // 模型的坐标索引
	public int indexNumber = 0; // 索引数量

	public int textureId = -1; // 模型贴图数据glId

}
