/*
 * Rectangle built as a four-vertex polygon whose vertex objects are created once and then
 * overwritten, never replaced. init lays out the corners from a size, an anchor offset and a
 * centre. Every constructor that takes a size, and setSize, goes through init.
 */
package com.velretor.game2d.geometry;

public class Rectangle extends Polygon {

	protected float _width;
	protected float _height;
	protected float _offsetx;
	protected float _offsety;

	protected Rectangle(){
		_vertices = createVectors();
		_type = Shape.TYPE_RECTANGLE;
	}

	/**
	 * Copies values into this rectangle's own vectors, so the two rectangles never share vertices.
	 */
	public void set(Rectangle rect) {
		this._center.set(rect._center);
		for (int i = 0; i < 4; i++) {
			_vertices[i].set(rect._vertices[i]);
		}
		this._width = rect._width;
		this._height = rect._height;
		this._offsetx = rect._offsetx;
		this._offsety = rect._offsety;
	}

	public Rectangle(float width,float height,float centerx,float centery){
		_vertices = createVectors();
		_type = Shape.TYPE_RECTANGLE;
		// The last two arguments are used as the anchor offset while the centre stays at (0,0).
		// For example, (4,2,1,1) gives corners from (-1,-1) to (3,1).
		init(width, height, centerx, centery, 0, 0);
	}

	public Rectangle(float width,float height){
		_vertices = createVectors();
		_type = Shape.TYPE_RECTANGLE;
		init(width, height, width*0.5f, height*0.5f, 0, 0);
	}

	public Rectangle(float width,float height,float relativex,float relativey,float centerx,float centery){
		_vertices = createVectors();
		_type = Shape.TYPE_RECTANGLE;
		init(width, height, relativex, relativey, centerx, centery);
	}

	private Vector2[] createVectors(){
		Vector2[] vertices = new Vector2[4];
		for (int i = 0; i < 4; i++) {
			vertices[i] = new Vector2();
		}
		return vertices;
	}

	/**
	 * Corners start at centre minus offset and go round in vertex order. For example, width 4,
	 * height 2, offset (2,1) and centre (0,0) give (-2,-1), (2,-1), (2,1), (-2,1).
	 */
	public void init(float width,float height,float relativex,float relativey,float centerx,float centery){
		this._width = width;
		this._height = height;

		float startx = centerx - relativex;
		float starty = centery - relativey;

		_vertices[0].set(startx, starty);
		_vertices[1].set(startx + width, starty);
		_vertices[2].set(startx + width, starty + height);
		_vertices[3].set(startx, starty + height);
		_center.set(centerx, centery);
	}


	public void setSize(float width,float height){
		init(width, height, width*0.5f, height*0.5f, 0, 0);
	}

	public float getWidth() {
		return _width;
	}

	/**
	 * Changes only the stored width; the vertices keep their old layout until init or setSize
	 * runs.
	 */
	public void setWidth(float width) {
		this._width = width;
	}

	public float getHeight() {
		return _height;
	}

	public void setHeight(float height) {
		this._height = height;
	}

}
