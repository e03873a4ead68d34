/*
 * Holds one record decoded by Gson. @SerializedName maps snake_case keys such as user_id or
 * image_of_phone_bill onto camelCase fields, and each field is a public String with a getter and
 * setter that touch that same field. Nothing here computes, parses or checks values, so amounts
 * stay text and any arithmetic is left to callers. Absent keys leave fields null, so
 * {"user_id":"7","total":"350"} gives userId "7", total "350" and null everywhere else. Lists of
 * these records arrive in AnnouncementsResponceModel's data field.
 */
package com.zaldavo.excellimpex.model.announcement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization, and because every field
 * is a String the whole object serializes with no further work.
 */
public class AnnouncementsModel implements Serializable{

        @Expose
        @SerializedName("id")
        public String id;

        /**
         * Accessors do no copying, trimming or validation, so a setter call and a direct field
         * write have the same effect, and either value is what Gson later serializes under the
         * field's key.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getXerox() {
            return xerox;
        }

        public void setXerox(String xerox) {
            this.xerox = xerox;
        }

        public String getImageOfXerox() {
            return imageOfXerox;
        }

        public void setImageOfXerox(String imageOfXerox) {
            this.imageOfXerox = imageOfXerox;
        }

        public String getPhoneBill() {
            return phoneBill;
        }

        public void setPhoneBill(String phoneBill) {
            this.phoneBill = phoneBill;
        }

        public String getImageOfPhoneBill() {
            return imageOfPhoneBill;
        }

        public void setImageOfPhoneBill(String imageOfPhoneBill) {
            this.imageOfPhoneBill = imageOfPhoneBill;
        }

        public String getStationery() {
            return stationery;
        }

        public void setStationery(String stationery) {
            this.stationery = stationery;
        }

        public String getImageOfStationeryBill() {
            return imageOfStationeryBill;
        }

        public void setImageOfStationeryBill(String imageOfStationeryBill) {
            this.imageOfStationeryBill = imageOfStationeryBill;
        }

        public String getPostCourier() {
            return postCourier;
        }

        public void setPostCourier(String postCourier) {
            this.postCourier = postCourier;
        }

        public String getImageOfPost() {
            return imageOfPost;
        }

        public void setImageOfPost(String imageOfPost) {
            this.imageOfPost = imageOfPost;
        }

        /**
         * total is never derived from xerox, phoneBill, stationery, postCourier, fare or
         * dailyAllowance here. It holds whatever string the JSON or a caller supplied, so it can
         * disagree with those fields.
         */
        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        @Expose
        @SerializedName("user_id")
        public String userId;
        @Expose
        @SerializedName("date")
        public String date;

        @Expose
        @SerializedName("xerox")
        public String xerox;

        /**
         * Each image_of_ value is stored verbatim, and nothing here loads, checks or resolves it,
         * so its format is set by whatever produced the JSON.
         */
        @Expose
        @SerializedName("image_of_xerox")
        public String imageOfXerox;

        @Expose
        @SerializedName("phone_bill")
        public String phoneBill;

        @Expose
        @SerializedName("image_of_phone_bill")
        public String imageOfPhoneBill;

        @Expose
        @SerializedName("stationery")
        public String stationery;

        @Expose
        @SerializedName("image_of_stationery_bill")
        public String imageOfStationeryBill;

        @Expose
        @SerializedName("post_courier")
        public String postCourier;

        @Expose
        @SerializedName("image_of_post")
        public String imageOfPost;

        /**
         * Gson's string adapter also accepts a JSON number here and stores its text, so a total
         * sent as 350 or as "350" both read as the string 350.
         */
        @Expose
        @SerializedName("total")
        public String total;

        @Expose
        @SerializedName("created_date")
        public String createdDate;

        public String getTravelDetailsTraveledFrom() {
            return travelDetailsTraveledFrom;
        }

        public void setTravelDetailsTraveledFrom(String travelDetailsTraveledFrom) {
            this.travelDetailsTraveledFrom = travelDetailsTraveledFrom;
        }

        public String getTravelDetailsTraveledTo() {
            return travelDetailsTraveledTo;
        }

        public void setTravelDetailsTraveledTo(String travelDetailsTraveledTo) {
            this.travelDetailsTraveledTo = travelDetailsTraveledTo;
        }

        public String getTravelDetailsPlaceWorked() {
            return travelDetailsPlaceWorked;
        }

        public void setTravelDetailsPlaceWorked(String travelDetailsPlaceWorked) {
            this.travelDetailsPlaceWorked = travelDetailsPlaceWorked;
        }

        public String getVisitType() {
            return visitType;
        }

        public void setVisitType(String visitType) {
            this.visitType = visitType;
        }

        public String getFare() {
            return fare;
        }

        public void setFare(String fare) {
            this.fare = fare;
        }

        public String getImageOfFare() {
            return imageOfFare;
        }

        public void setImageOfFare(String imageOfFare) {
            this.imageOfFare = imageOfFare;
        }

        public String getDailyAllowance() {
            return dailyAllowance;
        }

        public void setDailyAllowance(String dailyAllowance) {
            this.dailyAllowance = dailyAllowance;
        }

        /**
         * The travel_details_ keys and visit_type are flat strings on the same record, not a
         * nested object, so the JSON must send them at the top level of each entry.
         */
        @Expose
        @SerializedName("travel_details_traveled_from")
        public String travelDetailsTraveledFrom;

        @Expose
        @SerializedName("travel_details_traveled_to")
        public String travelDetailsTraveledTo;

        @Expose
        @SerializedName("travel_details_place_worked")
        public String travelDetailsPlaceWorked;

        @Expose
        @SerializedName("visit_type")
        public String visitType;

        @Expose
        @SerializedName("fare")
        public String fare;

        @Expose
        @SerializedName("image_of_fare")
        public String imageOfFare;

        @Expose
        @SerializedName("daily_allowance")
        public String dailyAllowance;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

}
