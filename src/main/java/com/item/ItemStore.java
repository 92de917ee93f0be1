package com.item;

/**
 * One store of the grid (or of a store's related stores), as read from the admin panel.
 */
public class ItemStore {

	private String StoreId;
	private String StoreName;
	private String StoreImage;
	private String StoreType;
	private String StoreUrl;

	public String getStoreId() {
		return StoreId;
	}

	public void setStoreId(String storeId) {
		StoreId = storeId;
	}

	public String getStoreName() {
		return StoreName;
	}

	public void setStoreName(String storeName) {
		StoreName = storeName;
	}

	public String getStoreImage() {
		return StoreImage;
	}

	public void setStoreImage(String storeImage) {
		StoreImage = storeImage;
	}

	public String getStoreType() {
		return StoreType;
	}

	public void setStoreType(String storeType) {
		StoreType = storeType;
	}

	public String getStoreUrl() {
		return StoreUrl;
	}

	public void setStoreUrl(String storeUrl) {
		StoreUrl = storeUrl;
	}
}
