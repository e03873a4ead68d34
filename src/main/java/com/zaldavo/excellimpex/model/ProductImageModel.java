package com.zaldavo.excellimpex.model;

import java.io.Serializable;

/**
 * One product image URL, handed to the full-screen viewer inside an intent extra.
 */
public class ProductImageModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String image_path;

    public ProductImageModel(String image_path) {
        this.image_path = image_path;
    }

    public String getImage_path() {
        return image_path;
    }
}
