/*
 * Holds the layout of seven sticker elements: email, mobile, logo, web, name and two address
 * lines. Each element has a top/left position, a height/width size and an on/off boolean such as
 * isEmail or isLogo. Every element except the logo also has a font, given either as a Typeface or
 * as an integer font id with a second boolean stored beside it. Values are written one at a time
 * through the plain setters or in bulk through the set…Data overloads, and read back through
 * getters; nothing validates or converts them. Fields are package-private, so other code in
 * com.api.brando.model can also touch them directly.
 */
package com.api.brando.model;

import android.graphics.Typeface;

public class LocalStickerData {
    /**
     * Each slot keeps height, width, top and left as plain ints. Unset values stay 0, so a zero
     * size cannot be told apart from one that was never set.
     */
    int email_height,email_width,email_top,email_left,email_font_id;
    int mobile_height,mobile_width,mobile_top,mobile_left,mobile_font_id;
    int logo_height,logo_width,logo_top,logo_left;
    int web_height,web_width,web_top,web_left,web_font_id;
    int name_height,name_width,name_top,name_left,name_font_id;
    int add1_height,add1_width,add1_top,add1_left,add1_font_id;
    int add2_height,add2_width,add2_top,add2_left,add2_font_id;

    /**
     * Typeface references default to null until a Typeface overload or setter stores one. The
     * matching *_font_id ints are kept separately, and neither is derived from the other.
     */
    Typeface email_font,mobile_font,web_font,name_font,add1_font,add2_font;


    /**
     * All flags start false. isAddFont belongs to the first address line (written by setAdd1Data)
     * and isAdd2font to the second; the logo has no font flag.
     */
    boolean isEmail=false,isMobile=false,isLogo=false,isWeb=false,isName=false,isAdd1=false,isAdd2=false,isEmailFont=false,isMobileFont=false,
    isWebFont=false,isNameFont=false,isAddFont=false,isAdd2font=false;


    /**
     * The individual getters and setters mirror each field one-to-one and apply no range checks,
     * so negative or oversized positions pass straight through.
     */
    public int getEmail_height() {
        return email_height;
    }

    public int getEmail_width() {
        return email_width;
    }

    public int getEmail_top() {
        return email_top;
    }

    public int getEmail_left() {
        return email_left;
    }

    public void setEmail_height(int email_height) {
        this.email_height = email_height;
    }

    public void setEmail_width(int email_width) {
        this.email_width = email_width;
    }

    public void setEmail_top(int email_top) {
        this.email_top = email_top;
    }

    public void setEmail_left(int email_left) {
        this.email_left = email_left;
    }

    public Typeface getEmail_font() {
        return email_font;
    }

    public void setEmail_font(Typeface email_font) {
        this.email_font = email_font;
    }

    /**
     * email_font_id and email_font are independent, so setting one through its setter does not
     * clear or update the other.
     */
    public int getEmail_font_id() {
        return email_font_id;
    }

    public void setEmail_font_id(int email_font_id) {
        this.email_font_id = email_font_id;
    }

    public int getMobile_height() {
        return mobile_height;
    }

    public int getMobile_width() {
        return mobile_width;
    }

    public int getMobile_top() {
        return mobile_top;
    }

    public int getMobile_left() {
        return mobile_left;
    }

    public int getMobile_font_id() {
        return mobile_font_id;
    }

    public void setMobile_height(int mobile_height) {
        this.mobile_height = mobile_height;
    }

    public void setMobile_width(int mobile_width) {
        this.mobile_width = mobile_width;
    }

    public void setMobile_top(int mobile_top) {
        this.mobile_top = mobile_top;
    }

    public void setMobile_left(int mobile_left) {
        this.mobile_left = mobile_left;
    }

    public void setMobile_font_id(int mobile_font_id) {
        this.mobile_font_id = mobile_font_id;
    }

    public int getLogo_height() {
        return logo_height;
    }

    public int getLogo_width() {
        return logo_width;
    }

    public int getLogo_top() {
        return logo_top;
    }

    public int getLogo_left() {
        return logo_left;
    }

    public void setLogo_height(int logo_height) {
        this.logo_height = logo_height;
    }

    public void setLogo_width(int logo_width) {
        this.logo_width = logo_width;
    }

    public void setLogo_top(int logo_top) {
        this.logo_top = logo_top;
    }

    public void setLogo_left(int logo_left) {
        this.logo_left = logo_left;
    }

    public int getWeb_height() {
        return web_height;
    }

    public int getWeb_width() {
        return web_width;
    }

    public int getWeb_top() {
        return web_top;
    }

    public int getWeb_left() {
        return web_left;
    }

    public int getWeb_font_id() {
        return web_font_id;
    }

    public void setWeb_height(int web_height) {
        this.web_height = web_height;
    }

    public void setWeb_width(int web_width) {
        this.web_width = web_width;
    }

    public void setWeb_top(int web_top) {
        this.web_top = web_top;
    }

    public void setWeb_left(int web_left) {
        this.web_left = web_left;
    }

    public void setWeb_font_id(int web_font_id) {
        this.web_font_id = web_font_id;
    }

    public int getName_height() {
        return name_height;
    }

    public int getName_width() {
        return name_width;
    }

    public int getName_top() {
        return name_top;
    }

    public int getName_left() {
        return name_left;
    }

    public int getName_font_id() {
        return name_font_id;
    }

    public void setName_height(int name_height) {
        this.name_height = name_height;
    }

    public void setName_width(int name_width) {
        this.name_width = name_width;
    }

    public void setName_top(int name_top) {
        this.name_top = name_top;
    }

    public void setName_left(int name_left) {
        this.name_left = name_left;
    }

    public void setName_font_id(int name_font_id) {
        this.name_font_id = name_font_id;
    }

    public int getAdd1_height() {
        return add1_height;
    }

    public int getAdd1_width() {
        return add1_width;
    }

    public int getAdd1_top() {
        return add1_top;
    }

    public int getAdd1_left() {
        return add1_left;
    }

    public int getAdd1_font_id() {
        return add1_font_id;
    }

    public void setAdd1_height(int add1_height) {
        this.add1_height = add1_height;
    }

    public void setAdd1_width(int add1_width) {
        this.add1_width = add1_width;
    }

    public void setAdd1_top(int add1_top) {
        this.add1_top = add1_top;
    }

    public void setAdd1_left(int add1_left) {
        this.add1_left = add1_left;
    }

    public void setAdd1_font_id(int add1_font_id) {
        this.add1_font_id = add1_font_id;
    }

    public int getAdd2_height() {
        return add2_height;
    }

    public int getAdd2_width() {
        return add2_width;
    }

    public int getAdd2_top() {
        return add2_top;
    }

    public int getAdd2_left() {
        return add2_left;
    }

    public int getAdd2_font_id() {
        return add2_font_id;
    }

    public void setAdd2_height(int add2_height) {
        this.add2_height = add2_height;
    }

    public void setAdd2_width(int add2_width) {
        this.add2_width = add2_width;
    }

    public void setAdd2_top(int add2_top) {
        this.add2_top = add2_top;
    }

    public void setAdd2_left(int add2_left) {
        this.add2_left = add2_left;
    }

    public void setAdd2_font_id(int add2_font_id) {
        this.add2_font_id = add2_font_id;
    }

    /**
     * Flag-only accessors: setEmail and the like change just the boolean and leave position, size
     * and font untouched, unlike setEmailData.
     */
    public boolean isEmail() {
        return isEmail;
    }

    public void setEmail(boolean email) {
        isEmail = email;
    }

    public boolean isMobile() {
        return isMobile;
    }

    public void setMobile(boolean mobile) {
        isMobile = mobile;
    }

    public boolean isLogo() {
        return isLogo;
    }

    public void setLogo(boolean logo) {
        isLogo = logo;
    }

    public boolean isWeb() {
        return isWeb;
    }

    public void setWeb(boolean web) {
        isWeb = web;
    }

    public boolean isName() {
        return isName;
    }

    public void setName(boolean name) {
        isName = name;
    }

    public boolean isAdd1() {
        return isAdd1;
    }

    public void setAdd1(boolean add1) {
        isAdd1 = add1;
    }

    public boolean isAdd2() {
        return isAdd2;
    }

    public void setAdd2(boolean add2) {
        isAdd2 = add2;
    }

    public boolean isEmailFont() {
        return isEmailFont;
    }

    public void setEmailFont(boolean emailFont) {
        isEmailFont = emailFont;
    }

    public boolean isMobileFont() {
        return isMobileFont;
    }

    public void setMobileFont(boolean mobileFont) {
        isMobileFont = mobileFont;
    }

    public boolean isWebFont() {
        return isWebFont;
    }

    public void setWebFont(boolean webFont) {
        isWebFont = webFont;
    }

    /**
     * Returns the flag written by the seven-argument setNameData or by setNameFont.
     */
    public boolean isNameFont() {
        return isNameFont;
    }

    public void setNameFont(boolean nameFont) {
        isNameFont = nameFont;
    }

    public boolean isAddFont() {
        return isAddFont;
    }

    public void setAddFont(boolean addFont) {
        isAddFont = addFont;
    }

    public boolean isAdd2font() {
        return isAdd2font;
    }

    public void setAdd2font(boolean add2font) {
        isAdd2font = add2font;
    }

    /**
     * The Typeface getters return whatever was last stored, or null if no Typeface overload or
     * setter has run for that element.
     */
    public Typeface getMobile_font() {
        return mobile_font;
    }

    public void setMobile_font(Typeface mobile_font) {
        this.mobile_font = mobile_font;
    }

    public Typeface getWeb_font() {
        return web_font;
    }

    public void setWeb_font(Typeface web_font) {
        this.web_font = web_font;
    }

    public Typeface getName_font() {
        return name_font;
    }

    public void setName_font(Typeface name_font) {
        this.name_font = name_font;
    }

    public Typeface getAdd1_font() {
        return add1_font;
    }

    public void setAdd1_font(Typeface add1_font) {
        this.add1_font = add1_font;
    }

    public Typeface getAdd2_font() {
        return add2_font;
    }

    public void setAdd2_font(Typeface add2_font) {
        this.add2_font = add2_font;
    }

    /**
     * Bulk setter taking top, left, height and width in that order, which differs from the field
     * declaration order. For example, setEmailData(true, 10, 20, 30, 40, 3, false) gives email_top
     * 10, email_left 20, email_height 30, email_width 40 and email_font_id 3. This overload leaves
     * email_font unchanged.
     */
    public void setEmailData(boolean email,int top,int left,int height,int width,int font_id,boolean country_font){

        this.isEmail=email;
        this.email_top=top;
        this.email_left=left;
        this.email_height=height;
        this.email_width=width;
        this.email_font_id=font_id;
        this.isEmailFont=country_font;

       }

    /**
     * Typeface variant of the same call. It overwrites position, size and the on/off flag but
     * keeps any earlier email_font_id and isEmailFont, so calling both overloads on one object
     * leaves both font forms stored.
     */
    public void setEmailData(boolean email,int top,int left,int height,int width,  Typeface font){

        this.isEmail=email;
        this.email_top=top;
        this.email_left=left;
        this.email_height=height;
        this.email_width=width;
        this.email_font=font;


    }

    /**
     * Same pattern as setEmailData: six arguments select the Typeface form, and seven select the
     * font id plus flag form. Java picks the overload from the argument count and types.
     */
    public void setMobileData(boolean mobile,int top,int left,int height,int width,Typeface font){

        this.isMobile=mobile;
        this.mobile_top=top;
        this.mobile_left=left;
        this.mobile_height=height;
        this.mobile_width=width;
        this.mobile_font=font;
    }
    /**
     * Stores the id in mobile_font_id and the trailing boolean in isMobileFont; mobile_font is
     * left as it was.
     */
    public void setMobileData(boolean mobile,int top,int left,int height,int width,int font_id,boolean country_font){

        this.isMobile=mobile;
        this.mobile_top=top;
        this.mobile_left=left;
        this.mobile_height=height;
        this.mobile_width=width;
        this.mobile_font_id=font_id;
        this.isMobileFont=country_font;

    }
    /**
     * The logo takes only the flag, position and size. It has no font fields, so this method has a
     * single overload.
     */
    public void setLogoData(boolean logo,int top,int left,int height,int width){

        this.isLogo=logo;
        this.logo_top=top;
        this.logo_left=left;
        this.logo_height=height;
        this.logo_width=width;
    }

    /**
     * Typeface form for the web element; web_font_id and isWebFont remain from any earlier
     * id-based call.
     */
    public void setWebData(boolean web,int top,int left,int height,int width,Typeface font){
        this.isWeb=web;
        this.web_top=top;
        this.web_left=left;
        this.web_height=height;
        this.web_width=width;
        this.web_font=font;
    }

    /**
     * Inside this method, web_font names the boolean parameter, which shadows the Typeface field
     * of the same name. The value goes to isWebFont, and the Typeface field is not touched.
     */
    public void setWebData(boolean web,int top,int left,int height,int width,int font_id,boolean web_font){
        this.isWeb=web;
        this.web_top=top;
        this.web_left=left;
        this.web_height=height;
        this.web_width=width;
        this.web_font_id=font_id;
        this.isWebFont=web_font;
    }

    /**
     * Typeface form for the name element; name_font_id and isNameFont are left unchanged.
     */
    public void setNameData(boolean name,int top,int left,int height,int width,Typeface font){
        this.isName=name;
        this.name_top=top;
        this.name_left=left;
        this.name_height=height;
        this.name_width=width;
        this.name_font=font;
    }

    /**
     * The boolean parameter name_font shadows the Typeface field name_font here, so the assignment
     * writes isNameFont and leaves the Typeface alone.
     */
    public void setNameData(boolean name,int top,int left,int height,int width,int font_id,boolean name_font){
        this.isName=name;
        this.name_top=top;
        this.name_left=left;
        this.name_height=height;
        this.name_width=width;
        this.name_font_id=font_id;
        this.isNameFont=name_font;
    }

    /**
     * Overwrites add1_font only; add1_font_id and isAddFont keep their earlier values.
     */
    public void setAdd1Data(boolean add1,int top,int left,int height,int width,Typeface font){
        this.isAdd1=add1;
        this.add1_top=top;
        this.add1_left=left;
        this.add1_height=height;
        this.add1_width=width;
        this.add1_font=font;
    }

    /**
     * The trailing boolean lands in isAddFont, the flag read by isAddFont(); there is no
     * isAdd1Font.
     */
    public void setAdd1Data(boolean add1,int top,int left,int height,int width,int font_id,boolean font_add){
        this.isAdd1=add1;
        this.add1_top=top;
        this.add1_left=left;
        this.add1_height=height;
        this.add1_width=width;
        this.add1_font_id=font_id;
        this.isAddFont=font_add;
    }
    /**
     * Typeface form for the second address line. As with the others, it keeps add2_font_id and
     * isAdd2font.
     */
    public void setAdd2Data(boolean add2,int top,int left,int height,int width,Typeface font){
        this.isAdd2=add2;
        this.add2_top=top;
        this.add2_left=left;
        this.add2_height=height;
        this.add2_width=width;
        this.add2_font=font;
    }

    /**
     * Writes the second address line's flag to isAdd2font (lower-case f), which is read back by
     * isAdd2font().
     */
    public void setAdd2Data(boolean add2,int top,int left,int height,int width,int font_id,boolean font_add){
        this.isAdd2=add2;
        this.add2_top=top;
        this.add2_left=left;
        this.add2_height=height;
        this.add2_width=width;
        this.add2_font_id=font_id;
        this.isAdd2font=font_add;
    }
}
