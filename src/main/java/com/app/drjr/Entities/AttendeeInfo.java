/*
 * Holds one flat record of string values: an event id, fifteen ticket_type slots, fifteen groups
 * of six sub slots, and seven further values. Every field has exactly one getter and one setter,
 * and no method computes, validates or converts anything. Each setter stores its argument as
 * given, including null or empty strings, and each getter hands back the stored reference. Nothing
 * ties one slot to another, so callers choose which slots to fill and may set them in any order.
 * Every field starts as null because the class declares no constructor and no initializers.
 */
package com.app.drjr.Entities;

/**
 * Has only the implicit no-argument constructor. It overrides neither equals, hashCode nor
 * toString, so two instances holding identical values are unequal under equals and print in the
 * default Object form.
 */
public class AttendeeInfo {

    /**
     * Like every field here it has default package access, so classes in com.app.drjr.Entities can
     * read or assign it directly and skip the accessors. The accessors add no logic, so the
     * outcome is the same either way.
     */
    String eventid;
    /**
     * Base slot of the numbered series. The series is ticket_type plus ticket_type_1 through
     * ticket_type_14, fifteen slots in all. Their accessors spell Type with a capital T
     * (getTicket_Type_N), while the sub accessors further down use a lowercase type.
     */
    String ticket_type;
    /**
     * The numbered slots are separate fields rather than an array, so code cannot loop over them
     * by index. Adding a slot 15 means declaring a field plus both accessors by hand, using the
     * same naming.
     */
    String ticket_type_1;
    String ticket_type_2;
    String ticket_type_3;
    String ticket_type_4;
    String ticket_type_5;
    String ticket_type_6;
    String ticket_type_7;
    String ticket_type_8;
    String ticket_type_9;
    String ticket_type_10;
    String ticket_type_11;
    String ticket_type_12;
    String ticket_type_13;
    String ticket_type_14;

    /**
     * Six sub slots that belong to the base ticket_type by name only: an unsuffixed one plus _1
     * through _5. Setting ticket_type leaves these untouched, and setting these leaves ticket_type
     * untouched.
     */
    String ticket_type_sub;
    String ticket_type_sub_1;
    String ticket_type_sub_2;
    String ticket_type_sub_3;
    String ticket_type_sub_4;
    String ticket_type_sub_5;

    /**
     * From here on, each numbered ticket type N from 1 to 14 has its own group of six:
     * ticket_type_N_sub, then ticket_type_N_sub_1 to _5. With the base group above, that makes
     * fifteen groups and ninety sub fields.
     */
    String ticket_type_1_sub;
    String ticket_type_1_sub_1;
    String ticket_type_1_sub_2;
    String ticket_type_1_sub_3;
    String ticket_type_1_sub_4;
    String ticket_type_1_sub_5;

    String ticket_type_2_sub;
    String ticket_type_2_sub_1;
    String ticket_type_2_sub_2;
    String ticket_type_2_sub_3;
    String ticket_type_2_sub_4;
    String ticket_type_2_sub_5;

    String ticket_type_3_sub;
    String ticket_type_3_sub_1;
    String ticket_type_3_sub_2;
    String ticket_type_3_sub_3;
    String ticket_type_3_sub_4;
    String ticket_type_3_sub_5;

    String ticket_type_4_sub;
    String ticket_type_4_sub_1;
    String ticket_type_4_sub_2;
    String ticket_type_4_sub_3;
    String ticket_type_4_sub_4;
    String ticket_type_4_sub_5;

    String ticket_type_5_sub;
    String ticket_type_5_sub_1;
    String ticket_type_5_sub_2;
    String ticket_type_5_sub_3;
    String ticket_type_5_sub_4;
    String ticket_type_5_sub_5;

    String ticket_type_6_sub;
    String ticket_type_6_sub_1;
    String ticket_type_6_sub_2;
    String ticket_type_6_sub_3;
    String ticket_type_6_sub_4;
    String ticket_type_6_sub_5;

    String ticket_type_7_sub;
    String ticket_type_7_sub_1;
    String ticket_type_7_sub_2;
    String ticket_type_7_sub_3;
    String ticket_type_7_sub_4;
    String ticket_type_7_sub_5;

    String ticket_type_8_sub;
    String ticket_type_8_sub_1;
    String ticket_type_8_sub_2;
    String ticket_type_8_sub_3;
    String ticket_type_8_sub_4;
    String ticket_type_8_sub_5;

    String ticket_type_9_sub;
    String ticket_type_9_sub_1;
    String ticket_type_9_sub_2;
    String ticket_type_9_sub_3;
    String ticket_type_9_sub_4;
    String ticket_type_9_sub_5;

    /**
     * Two-digit groups follow the same pattern, with the number sitting between ticket_type_ and
     * _sub. For example, ticket_type_10_sub_1 is group 10, position 1, not group 101.
     */
    String ticket_type_10_sub;
    String ticket_type_10_sub_1;
    String ticket_type_10_sub_2;
    String ticket_type_10_sub_3;
    String ticket_type_10_sub_4;
    String ticket_type_10_sub_5;

    String ticket_type_11_sub;
    String ticket_type_11_sub_1;
    String ticket_type_11_sub_2;
    String ticket_type_11_sub_3;
    String ticket_type_11_sub_4;
    String ticket_type_11_sub_5;

    String ticket_type_12_sub;
    String ticket_type_12_sub_1;
    String ticket_type_12_sub_2;
    String ticket_type_12_sub_3;
    String ticket_type_12_sub_4;
    String ticket_type_12_sub_5;

    String ticket_type_13_sub;
    String ticket_type_13_sub_1;
    String ticket_type_13_sub_2;
    String ticket_type_13_sub_3;
    String ticket_type_13_sub_4;
    String ticket_type_13_sub_5;

    String ticket_type_14_sub;
    String ticket_type_14_sub_1;
    String ticket_type_14_sub_2;
    String ticket_type_14_sub_3;
    String ticket_type_14_sub_4;
    String ticket_type_14_sub_5;

    /**
     * None of these seven values is linked by code to the ticket slots above. Each has its own
     * accessor pair, declared setter first.
     */
    String tvTicketOrderNo;
    String tvTicketType;
    String tvTicketDetail;
    String tvEventSTime;
    String tvTicketStatus;
    String tvTicketCancelStatus;
    /**
     * Exposed through getEventUserid and setEventUserid rather than a book_userid accessor. Under
     * JavaBeans naming the property is therefore eventUserid, so any tool that maps by accessor
     * names sees that name and not the field name.
     */
    String book_userid;

    /**
     * Returns null until setEventid has been called, because nothing initializes the field.
     */
    public String getEventid() {
        return eventid;
    }

    /**
     * Accepts null, empty or repeated values without checks; the last call wins.
     */
    public void setEventid(String eventid) {
        // Needs the this qualifier because the parameter has the same name as the field. Without
        // it the assignment would target the parameter and the field would stay null.
        this.eventid = eventid;
    }

    /**
     * JavaBeans introspection derives the property name ticket_Type from this getter: strip get,
     * then lowercase the leading T. That name differs in case from the field ticket_type.
     */
    public String getTicket_Type() {
        return ticket_type;
    }

    /**
     * This setter and every numbered ticket setter name the parameter ticket_type1. The name
     * carries no index, so only the method name picks the target field; for example,
     * setTicket_Type_3 writes ticket_type_3.
     */
    public void setTicket_Type(String ticket_type1) {
        // The unqualified assignment works only because the parameter name differs from the field.
        // Renaming the parameter to ticket_type would shadow the field and make this line assign
        // the parameter to itself.
        ticket_type = ticket_type1;
    }

    /**
     * Reads only slot 1; it does not fall back to the base ticket_type when slot 1 is null.
     */
    public String getTicket_Type_1() {
        return ticket_type_1;
    }

    /**
     * Overwrites slot 1 without touching ticket_type_1_sub or its five siblings, so the group can
     * keep values set for an earlier ticket.
     */
    public void setTicket_Type_1(String ticket_type1) {
        ticket_type_1 = ticket_type1;
    }

    public String getTicket_Type_2() {
        return ticket_type_2;
    }

    public void setTicket_Type_2(String ticket_type1) {
        ticket_type_2 = ticket_type1;
    }
    public String getTicket_Type_3() {
        return ticket_type_3;
    }

    public void setTicket_Type_3(String ticket_type1) {
        ticket_type_3 = ticket_type1;
    }

    public String getTicket_Type_4() {
        return ticket_type_4;
    }

    public void setTicket_Type_4(String ticket_type1) {
        ticket_type_4 = ticket_type1;
    }

    public String getTicket_Type_5() {
        return ticket_type_5;
    }

    public void setTicket_Type_5(String ticket_type1) {
        ticket_type_5 = ticket_type1;
    }

    public String getTicket_Type_6() {
        return ticket_type_6;
    }

    public void setTicket_Type_6(String ticket_type1) {
        ticket_type_6 = ticket_type1;
    }

    public String getTicket_Type_7() {
        return ticket_type_7;
    }

    public void setTicket_Type_7(String ticket_type1) {
        ticket_type_7 = ticket_type1;
    }

    public String getTicket_Type_8() {
        return ticket_type_8;
    }

    public void setTicket_Type_8(String ticket_type1) {
        ticket_type_8 = ticket_type1;
    }

    public String getTicket_Type_9() {
        return ticket_type_9;
    }

    public void setTicket_Type_9(String ticket_type1) {
        ticket_type_9 = ticket_type1;
    }

    /**
     * From slot 10 on, the method name carries two digits: getTicket_Type_10 reads ticket_type_10,
     * not slot 1 followed by a 0.
     */
    public String getTicket_Type_10() {
        return ticket_type_10;
    }

    public void setTicket_Type_10(String ticket_type1) {
        ticket_type_10 = ticket_type1;
    }

    public String getTicket_Type_11() {
        return ticket_type_11;
    }

    public void setTicket_Type_11(String ticket_type1) {
        ticket_type_11 = ticket_type1;
    }

    public String getTicket_Type_12() {
        return ticket_type_12;
    }

    public void setTicket_Type_12(String ticket_type1) {
        ticket_type_12 = ticket_type1;
    }

    public String getTicket_Type_13() {
        return ticket_type_13;
    }

    public void setTicket_Type_13(String ticket_type1) {
        ticket_type_13 = ticket_type1;
    }

    /**
     * Slot 14 is the highest numbered ticket slot; no accessor exists for a fifteenth.
     */
    public String getTicket_Type_14() {
        return ticket_type_14;
    }

    public void setTicket_Type_14(String ticket_type1) {
        ticket_type_14 = ticket_type1;
    }

    /**
     * Sub accessors spell type in lowercase (getTicket_type_sub), while the ticket slot accessors
     * use Type. Java method names are case sensitive, so callers must match each spelling exactly.
     */
    public String getTicket_type_sub(){
        return  ticket_type_sub;
    }
    /**
     * Parameter names add a 1 to the field name. In the next setter, ticket_type_sub_11 is just
     * that parameter, not a field for sub position 11, which does not exist.
     */
    public void setTicket_type_sub(String ticket_type_sub1){
        ticket_type_sub = ticket_type_sub1;
    }
    public String getTicket_type_sub_1(){
        return  ticket_type_sub_1;
    }
    public void setTicket_type_sub_1(String ticket_type_sub_11){
        // Like the ticket setters, this relies on the parameter name differing from the field so
        // that the unqualified assignment reaches the field.
        ticket_type_sub_1 = ticket_type_sub_11;
    }
    public String getTicket_type_sub_2(){
        return  ticket_type_sub_2;
    }
    public void setTicket_type_sub_2(String ticket_type_sub_21){
        ticket_type_sub_2 = ticket_type_sub_21;
    }
    public String getTicket_type_sub_3(){
        return  ticket_type_sub_3;
    }
    public void setTicket_type_sub_3(String ticket_type_sub_31){
        ticket_type_sub_3 = ticket_type_sub_31;
    }
    public String getTicket_type_sub_4(){
        return  ticket_type_sub_4;
    }
    public void setTicket_type_sub_4(String ticket_type_sub_41){
        ticket_type_sub_4 = ticket_type_sub_41;
    }
    public String getTicket_type_sub_5(){
        return  ticket_type_sub_5;
    }
    public void setTicket_type_sub_5(String ticket_type_sub_51){
        ticket_type_sub_5 = ticket_type_sub_51;
    }


    /**
     * Group accessors put the group number before _sub: getTicket_type_1_sub_3 reads
     * ticket_type_1_sub_3, which is group 1, position 3.
     */
    public String getTicket_type_1_sub(){
        return  ticket_type_1_sub;
    }
    public void setTicket_type_1_sub(String ticket_type_1_sub1){
        ticket_type_1_sub = ticket_type_1_sub1;
    }
    public String getTicket_type_1_sub_1(){
        return  ticket_type_1_sub_1;
    }
    public void setTicket_type_1_sub_1(String ticket_type_1_sub_11){
        ticket_type_1_sub_1 = ticket_type_1_sub_11;
    }
    public String getTicket_type_1_sub_2(){
        return  ticket_type_1_sub_2;
    }
    public void setTicket_type_1_sub_2(String ticket_type_1_sub_21){
        ticket_type_1_sub_2 = ticket_type_1_sub_21;
    }
    public String getTicket_type_1_sub_3(){
        return  ticket_type_1_sub_3;
    }
    public void setTicket_type_1_sub_3(String ticket_type_1_sub_31){
        ticket_type_1_sub_3 = ticket_type_1_sub_31;
    }
    public String getTicket_type_1_sub_4(){
        return  ticket_type_1_sub_4;
    }
    public void setTicket_type_1_sub_4(String ticket_type_1_sub_41){
        ticket_type_1_sub_4 = ticket_type_1_sub_41;
    }
    public String getTicket_type_1_sub_5(){
        return  ticket_type_1_sub_5;
    }
    public void setTicket_type_1_sub_5(String ticket_type_1_sub_51){
        ticket_type_1_sub_5 = ticket_type_1_sub_51;
    }


    /**
     * Group 2 works like group 1. Positions run from the unsuffixed slot to _5, six in all, with
     * no position 0 accessor.
     */
    public String getTicket_type_2_sub(){
        return  ticket_type_2_sub;
    }
    public void setTicket_type_2_sub(String ticket_type_2_sub1){
        ticket_type_2_sub = ticket_type_2_sub1;
    }
    public String getTicket_type_2_sub_1(){
        return  ticket_type_2_sub_1;
    }
    public void setTicket_type_2_sub_1(String ticket_type_2_sub_11){
        ticket_type_2_sub_1 = ticket_type_2_sub_11;
    }
    public String getTicket_type_2_sub_2(){
        return  ticket_type_2_sub_2;
    }
    public void setTicket_type_2_sub_2(String ticket_type_2_sub_21){
        ticket_type_2_sub_2 = ticket_type_2_sub_21;
    }
    public String getTicket_type_2_sub_3(){
        return  ticket_type_2_sub_3;
    }
    public void setTicket_type_2_sub_3(String ticket_type_2_sub_31){
        ticket_type_2_sub_3 = ticket_type_2_sub_31;
    }
    public String getTicket_type_2_sub_4(){
        return  ticket_type_2_sub_4;
    }
    public void setTicket_type_2_sub_4(String ticket_type_2_sub_41){
        ticket_type_2_sub_4 = ticket_type_2_sub_41;
    }
    public String getTicket_type_2_sub_5(){
        return  ticket_type_2_sub_5;
    }
    public void setTicket_type_2_sub_5(String ticket_type_2_sub_51){
        ticket_type_2_sub_5 = ticket_type_2_sub_51;
    }
    public String getTicket_type_3_sub(){
        return  ticket_type_3_sub;
    }
    public void setTicket_type_3_sub(String ticket_type_3_sub1){
        ticket_type_3_sub = ticket_type_3_sub1;
    }
    public String getTicket_type_3_sub_1(){
        return  ticket_type_3_sub_1;
    }
    public void setTicket_type_3_sub_1(String ticket_type_3_sub_11){
        ticket_type_3_sub_1 = ticket_type_3_sub_11;
    }
    public String getTicket_type_3_sub_2(){
        return  ticket_type_3_sub_2;
    }
    public void setTicket_type_3_sub_2(String ticket_type_3_sub_21){
        ticket_type_3_sub_2 = ticket_type_3_sub_21;
    }
    public String getTicket_type_3_sub_3(){
        return  ticket_type_3_sub_3;
    }
    public void setTicket_type_3_sub_3(String ticket_type_3_sub_31){
        ticket_type_3_sub_3 = ticket_type_3_sub_31;
    }
    public String getTicket_type_3_sub_4(){
        return  ticket_type_3_sub_4;
    }
    public void setTicket_type_3_sub_4(String ticket_type_3_sub_41){
        ticket_type_3_sub_4 = ticket_type_3_sub_41;
    }
    public String getTicket_type_3_sub_5(){
        return  ticket_type_3_sub_5;
    }
    public void setTicket_type_3_sub_5(String ticket_type_3_sub_51){
        ticket_type_3_sub_5 = ticket_type_3_sub_51;
    }

    /**
     * Writing into group 4 never clears other groups, and it does not require ticket_type_4 to be
     * set. An instance may hold sub values for a group whose ticket slot is still null.
     */
    public String getTicket_type_4_sub(){
        return  ticket_type_4_sub;
    }
    public void setTicket_type_4_sub(String ticket_type_4_sub1){
        ticket_type_4_sub = ticket_type_4_sub1;
    }
    public String getTicket_type_4_sub_1(){
        return  ticket_type_4_sub_1;
    }
    public void setTicket_type_4_sub_1(String ticket_type_4_sub_11){
        ticket_type_4_sub_1 = ticket_type_4_sub_11;
    }
    public String getTicket_type_4_sub_2(){
        return  ticket_type_4_sub_2;
    }
    public void setTicket_type_4_sub_2(String ticket_type_4_sub_21){
        ticket_type_4_sub_2 = ticket_type_4_sub_21;
    }
    public String getTicket_type_4_sub_3(){
        return  ticket_type_4_sub_3;
    }
    public void setTicket_type_4_sub_3(String ticket_type_4_sub_31){
        ticket_type_4_sub_3 = ticket_type_4_sub_31;
    }
    public String getTicket_type_4_sub_4(){
        return  ticket_type_4_sub_4;
    }
    public void setTicket_type_4_sub_4(String ticket_type_4_sub_41){
        ticket_type_4_sub_4 = ticket_type_4_sub_41;
    }
    public String getTicket_type_4_sub_5(){
        return  ticket_type_4_sub_5;
    }
    public void setTicket_type_4_sub_5(String ticket_type_4_sub_51){
        ticket_type_4_sub_5 = ticket_type_4_sub_51;
    }

    /**
     * Returns the same String reference that the setter stored. Strings are immutable, so a caller
     * cannot change the held text through the returned value; only a setter or direct field access
     * can replace it.
     */
    public String getTicket_type_5_sub(){
        return  ticket_type_5_sub;
    }
    public void setTicket_type_5_sub(String ticket_type_5_sub1){
        ticket_type_5_sub = ticket_type_5_sub1;
    }
    public String getTicket_type_5_sub_1(){
        return  ticket_type_5_sub_1;
    }
    public void setTicket_type_5_sub_1(String ticket_type_5_sub_11){
        ticket_type_5_sub_1 = ticket_type_5_sub_11;
    }
    public String getTicket_type_5_sub_2(){
        return  ticket_type_5_sub_2;
    }
    public void setTicket_type_5_sub_2(String ticket_type_5_sub_21){
        ticket_type_5_sub_2 = ticket_type_5_sub_21;
    }
    public String getTicket_type_5_sub_3(){
        return  ticket_type_5_sub_3;
    }
    public void setTicket_type_5_sub_3(String ticket_type_5_sub_31){
        ticket_type_5_sub_3 = ticket_type_5_sub_31;
    }
    public String getTicket_type_5_sub_4(){
        return  ticket_type_5_sub_4;
    }
    public void setTicket_type_5_sub_4(String ticket_type_5_sub_41){
        ticket_type_5_sub_4 = ticket_type_5_sub_41;
    }
    public String getTicket_type_5_sub_5(){
        return  ticket_type_5_sub_5;
    }
    public void setTicket_type_5_sub_5(String ticket_type_5_sub_51){
        ticket_type_5_sub_5 = ticket_type_5_sub_51;
    }


    public String getTicket_type_6_sub(){
        return  ticket_type_6_sub;
    }
    public void setTicket_type_6_sub(String ticket_type_6_sub1){
        ticket_type_6_sub = ticket_type_6_sub1;
    }
    public String getTicket_type_6_sub_1(){
        return  ticket_type_6_sub_1;
    }
    public void setTicket_type_6_sub_1(String ticket_type_6_sub_11){
        ticket_type_6_sub_1 = ticket_type_6_sub_11;
    }
    public String getTicket_type_6_sub_2(){
        return  ticket_type_6_sub_2;
    }
    public void setTicket_type_6_sub_2(String ticket_type_6_sub_21){
        ticket_type_6_sub_2 = ticket_type_6_sub_21;
    }
    public String getTicket_type_6_sub_3(){
        return  ticket_type_6_sub_3;
    }
    public void setTicket_type_6_sub_3(String ticket_type_6_sub_31){
        ticket_type_6_sub_3 = ticket_type_6_sub_31;
    }
    public String getTicket_type_6_sub_4(){
        return  ticket_type_6_sub_4;
    }
    public void setTicket_type_6_sub_4(String ticket_type_6_sub_41){
        ticket_type_6_sub_4 = ticket_type_6_sub_41;
    }
    public String getTicket_type_6_sub_5(){
        return  ticket_type_6_sub_5;
    }
    public void setTicket_type_6_sub_5(String ticket_type_6_sub_51){
        ticket_type_6_sub_5 = ticket_type_6_sub_51;
    }


    public String getTicket_type_7_sub(){
        return  ticket_type_7_sub;
    }
    public void setTicket_type_7_sub(String ticket_type_7_sub1){
        ticket_type_7_sub = ticket_type_7_sub1;
    }
    public String getTicket_type_7_sub_1(){
        return  ticket_type_7_sub_1;
    }
    public void setTicket_type_7_sub_1(String ticket_type_7_sub_11){
        ticket_type_7_sub_1 = ticket_type_7_sub_11;
    }
    public String getTicket_type_7_sub_2(){
        return  ticket_type_7_sub_2;
    }
    public void setTicket_type_7_sub_2(String ticket_type_7_sub_21){
        ticket_type_7_sub_2 = ticket_type_7_sub_21;
    }
    public String getTicket_type_7_sub_3(){
        return  ticket_type_7_sub_3;
    }
    public void setTicket_type_7_sub_3(String ticket_type_7_sub_31){
        ticket_type_7_sub_3 = ticket_type_7_sub_31;
    }
    public String getTicket_type_7_sub_4(){
        return  ticket_type_7_sub_4;
    }
    public void setTicket_type_7_sub_4(String ticket_type_7_sub_41){
        ticket_type_7_sub_4 = ticket_type_7_sub_41;
    }
    public String getTicket_type_7_sub_5(){
        return  ticket_type_7_sub_5;
    }
    public void setTicket_type_7_sub_5(String ticket_type_7_sub_51){
        ticket_type_7_sub_5 = ticket_type_7_sub_51;
    }

    public String getTicket_type_8_sub(){
        return  ticket_type_8_sub;
    }
    public void setTicket_type_8_sub(String ticket_type_8_sub1){
        ticket_type_8_sub = ticket_type_8_sub1;
    }
    public String getTicket_type_8_sub_1(){
        return  ticket_type_8_sub_1;
    }
    public void setTicket_type_8_sub_1(String ticket_type_8_sub_11){
        ticket_type_8_sub_1 = ticket_type_8_sub_11;
    }
    public String getTicket_type_8_sub_2(){
        return  ticket_type_8_sub_2;
    }
    public void setTicket_type_8_sub_2(String ticket_type_8_sub_21){
        ticket_type_8_sub_2 = ticket_type_8_sub_21;
    }
    public String getTicket_type_8_sub_3(){
        return  ticket_type_8_sub_3;
    }
    public void setTicket_type_8_sub_3(String ticket_type_8_sub_31){
        ticket_type_8_sub_3 = ticket_type_8_sub_31;
    }
    public String getTicket_type_8_sub_4(){
        return  ticket_type_8_sub_4;
    }
    public void setTicket_type_8_sub_4(String ticket_type_8_sub_41){
        ticket_type_8_sub_4 = ticket_type_8_sub_41;
    }
    public String getTicket_type_8_sub_5(){
        return  ticket_type_8_sub_5;
    }
    public void setTicket_type_8_sub_5(String ticket_type_8_sub_51){
        ticket_type_8_sub_5 = ticket_type_8_sub_51;
    }

    /**
     * In a group, any mix of filled and null positions is possible. Setting sub_5 while sub_1 to
     * sub_4 stay null is accepted, since no setter checks its neighbours.
     */
    public String getTicket_type_9_sub(){
        return  ticket_type_9_sub;
    }
    public void setTicket_type_9_sub(String ticket_type_9_sub1){
        ticket_type_9_sub = ticket_type_9_sub1;
    }
    public String getTicket_type_9_sub_1(){
        return  ticket_type_9_sub_1;
    }
    public void setTicket_type_9_sub_1(String ticket_type_9_sub_11){
        ticket_type_9_sub_1 = ticket_type_9_sub_11;
    }
    public String getTicket_type_9_sub_2(){
        return  ticket_type_9_sub_2;
    }
    public void setTicket_type_9_sub_2(String ticket_type_9_sub_21){
        ticket_type_9_sub_2 = ticket_type_9_sub_21;
    }
    public String getTicket_type_9_sub_3(){
        return  ticket_type_9_sub_3;
    }
    public void setTicket_type_9_sub_3(String ticket_type_9_sub_31){
        ticket_type_9_sub_3 = ticket_type_9_sub_31;
    }
    public String getTicket_type_9_sub_4(){
        return  ticket_type_9_sub_4;
    }
    public void setTicket_type_9_sub_4(String ticket_type_9_sub_41){
        ticket_type_9_sub_4 = ticket_type_9_sub_41;
    }
    public String getTicket_type_9_sub_5(){
        return  ticket_type_9_sub_5;
    }
    public void setTicket_type_9_sub_5(String ticket_type_9_sub_51){
        ticket_type_9_sub_5 = ticket_type_9_sub_51;
    }

    /**
     * Group 10 starts the two-digit groups; the number sits between ticket_type_ and _sub in the
     * method name too (getTicket_type_10_sub).
     */
    public String getTicket_type_10_sub(){
        return  ticket_type_10_sub;
    }
    public void setTicket_type_10_sub(String ticket_type_10_sub1){
        ticket_type_10_sub = ticket_type_10_sub1;
    }
    public String getTicket_type_10_sub_1(){
        return  ticket_type_10_sub_1;
    }
    public void setTicket_type_10_sub_1(String ticket_type_10_sub_11){
        ticket_type_10_sub_1 = ticket_type_10_sub_11;
    }
    public String getTicket_type_10_sub_2(){
        return  ticket_type_10_sub_2;
    }
    public void setTicket_type_10_sub_2(String ticket_type_10_sub_21){
        ticket_type_10_sub_2 = ticket_type_10_sub_21;
    }
    public String getTicket_type_10_sub_3(){
        return  ticket_type_10_sub_3;
    }
    public void setTicket_type_10_sub_3(String ticket_type_10_sub_31){
        ticket_type_10_sub_3 = ticket_type_10_sub_31;
    }
    public String getTicket_type_10_sub_4(){
        return  ticket_type_10_sub_4;
    }
    public void setTicket_type_10_sub_4(String ticket_type_10_sub_41){
        ticket_type_10_sub_4 = ticket_type_10_sub_41;
    }
    public String getTicket_type_10_sub_5(){
        return  ticket_type_10_sub_5;
    }
    public void setTicket_type_10_sub_5(String ticket_type_10_sub_51){
        ticket_type_10_sub_5 = ticket_type_10_sub_51;
    }

    public String getTicket_type_11_sub(){
        return  ticket_type_11_sub;
    }
    public void setTicket_type_11_sub(String ticket_type_11_sub1){
        ticket_type_11_sub = ticket_type_11_sub1;
    }
    public String getTicket_type_11_sub_1(){
        return  ticket_type_11_sub_1;
    }
    public void setTicket_type_11_sub_1(String ticket_type_11_sub_11){
        ticket_type_11_sub_1 = ticket_type_11_sub_11;
    }
    public String getTicket_type_11_sub_2(){
        return  ticket_type_11_sub_2;
    }
    public void setTicket_type_11_sub_2(String ticket_type_11_sub_21){
        ticket_type_11_sub_2 = ticket_type_11_sub_21;
    }
    public String getTicket_type_11_sub_3(){
        return  ticket_type_11_sub_3;
    }
    public void setTicket_type_11_sub_3(String ticket_type_11_sub_31){
        ticket_type_11_sub_3 = ticket_type_11_sub_31;
    }
    public String getTicket_type_11_sub_4(){
        return  ticket_type_11_sub_4;
    }
    public void setTicket_type_11_sub_4(String ticket_type_11_sub_41){
        ticket_type_11_sub_4 = ticket_type_11_sub_41;
    }
    public String getTicket_type_11_sub_5(){
        return  ticket_type_11_sub_5;
    }
    public void setTicket_type_11_sub_5(String ticket_type_11_sub_51){
        ticket_type_11_sub_5 = ticket_type_11_sub_51;
    }

    public String getTicket_type_12_sub(){
        return  ticket_type_12_sub;
    }
    public void setTicket_type_12_sub(String ticket_type_12_sub1){
        ticket_type_12_sub = ticket_type_12_sub1;
    }
    public String getTicket_type_12_sub_1(){
        return  ticket_type_12_sub_1;
    }
    public void setTicket_type_12_sub_1(String ticket_type_12_sub_11){
        ticket_type_12_sub_1 = ticket_type_12_sub_11;
    }
    public String getTicket_type_12_sub_2(){
        return  ticket_type_12_sub_2;
    }
    public void setTicket_type_12_sub_2(String ticket_type_12_sub_21){
        ticket_type_12_sub_2 = ticket_type_12_sub_21;
    }
    public String getTicket_type_12_sub_3(){
        return  ticket_type_12_sub_3;
    }
    public void setTicket_type_12_sub_3(String ticket_type_12_sub_31){
        ticket_type_12_sub_3 = ticket_type_12_sub_31;
    }
    public String getTicket_type_12_sub_4(){
        return  ticket_type_12_sub_4;
    }
    public void setTicket_type_12_sub_4(String ticket_type_12_sub_41){
        ticket_type_12_sub_4 = ticket_type_12_sub_41;
    }
    public String getTicket_type_12_sub_5(){
        return  ticket_type_12_sub_5;
    }
    public void setTicket_type_12_sub_5(String ticket_type_12_sub_51){
        ticket_type_12_sub_5 = ticket_type_12_sub_51;
    }

    public String getTicket_type_13_sub(){
        return  ticket_type_13_sub;
    }
    public void setTicket_type_13_sub(String ticket_type_13_sub1){
        ticket_type_13_sub = ticket_type_13_sub1;
    }
    public String getTicket_type_13_sub_1(){
        return  ticket_type_13_sub_1;
    }
    public void setTicket_type_13_sub_1(String ticket_type_13_sub_11){
        ticket_type_13_sub_1 = ticket_type_13_sub_11;
    }
    public String getTicket_type_13_sub_2(){
        return  ticket_type_13_sub_2;
    }
    public void setTicket_type_13_sub_2(String ticket_type_13_sub_21){
        ticket_type_13_sub_2 = ticket_type_13_sub_21;
    }
    public String getTicket_type_13_sub_3(){
        return  ticket_type_13_sub_3;
    }
    public void setTicket_type_13_sub_3(String ticket_type_13_sub_31){
        ticket_type_13_sub_3 = ticket_type_13_sub_31;
    }
    public String getTicket_type_13_sub_4(){
        return  ticket_type_13_sub_4;
    }
    public void setTicket_type_13_sub_4(String ticket_type_13_sub_41){
        ticket_type_13_sub_4 = ticket_type_13_sub_41;
    }
    public String getTicket_type_13_sub_5(){
        return  ticket_type_13_sub_5;
    }
    public void setTicket_type_13_sub_5(String ticket_type_13_sub_51){
        ticket_type_13_sub_5 = ticket_type_13_sub_51;
    }


    /**
     * Group 14 is the last group. Together with the base group it gives fifteen groups, and
     * ticket_type_14_sub_5 is the last of the ninety sub slots.
     */
    public String getTicket_type_14_sub(){
        return  ticket_type_14_sub;
    }
    public void setTicket_type_14_sub(String ticket_type_14_sub1){
        ticket_type_14_sub = ticket_type_14_sub1;
    }
    public String getTicket_type_14_sub_1(){
        return  ticket_type_14_sub_1;
    }
    public void setTicket_type_14_sub_1(String ticket_type_14_sub_11){
        ticket_type_14_sub_1 = ticket_type_14_sub_11;
    }
    public String getTicket_type_14_sub_2(){
        return  ticket_type_14_sub_2;
    }
    public void setTicket_type_14_sub_2(String ticket_type_14_sub_21){
        ticket_type_14_sub_2 = ticket_type_14_sub_21;
    }
    public String getTicket_type_14_sub_3(){
        return  ticket_type_14_sub_3;
    }
    public void setTicket_type_14_sub_3(String ticket_type_14_sub_31){
        ticket_type_14_sub_3 = ticket_type_14_sub_31;
    }
    public String getTicket_type_14_sub_4(){
        return  ticket_type_14_sub_4;
    }
    public void setTicket_type_14_sub_4(String ticket_type_14_sub_41){
        ticket_type_14_sub_4 = ticket_type_14_sub_41;
    }
    public String getTicket_type_14_sub_5(){
        return  ticket_type_14_sub_5;
    }
    /**
     * Last sub setter. Like the rest, it replaces any earlier value outright and keeps no history.
     */
    public void setTicket_type_14_sub_5(String ticket_type_14_sub_51){
        ticket_type_14_sub_5 = ticket_type_14_sub_51;
    }

    /**
     * Uses a this-qualified assignment because the parameter shares the field's name. Dropping
     * this. would assign the parameter to itself and leave the field null.
     */
    public void setTvTicketOrderNo(String tvTicketOrderNo) {
        this.tvTicketOrderNo = tvTicketOrderNo;
    }
    public String getTvTicketOrderNo() {
        return tvTicketOrderNo;
    }

    /**
     * Stored separately from the numbered ticket_type slots; setting it does not fill ticket_type
     * or any numbered slot, and no slot feeds it.
     */
    public void setTvTicketType(String tvTicketType) {
        this.tvTicketType = tvTicketType;
    }
    public String getTvTicketType() {
        return tvTicketType;
    }

    /**
     * Accepts any text, including empty; no length limit or format applies.
     */
    public void setTvTicketDetail(String tvTicketDetail) {
        this.tvTicketDetail = tvTicketDetail;
    }
    public String getTvTicketDetail() {
        return tvTicketDetail;
    }

    /**
     * Kept as a String with no parsing, so its format is whatever the caller supplies. The class
     * itself never reads it as a time.
     */
    public void setTvEventSTime(String tvEventSTime){
        this.tvEventSTime = tvEventSTime;
    }
    public String getTvEventSTime(){
        return tvEventSTime;
    }

    /**
     * Independent of tvTicketCancelStatus below. The two may both be set, both null, or hold any
     * combination, since nothing keeps them consistent.
     */
    public void setTvTicketStatus(String tvTicketStatus){
        this.tvTicketStatus = tvTicketStatus;
    }
    public String getTvTicketStatus(){
        return tvTicketStatus;
    }

    /**
     * Like the other setters, it accepts null, which later makes getTvTicketCancelStatus return
     * null.
     */
    public void setTvTicketCancelStatus(String tvTicketCancelStatus){
        this.tvTicketCancelStatus = tvTicketCancelStatus;
    }
    public String getTvTicketCancelStatus(){
        return tvTicketCancelStatus;
    }

    /**
     * Reads book_userid even though the method name mentions an event user id. It does not read
     * eventid.
     */
    public String getEventUserid() {
        return book_userid;
    }

    /**
     * The parameter is named book_userid and shadows the field, so the this qualifier on the next
     * line is what makes the assignment reach the field.
     */
    public void setEventUserid(String book_userid) {
        this.book_userid = book_userid;
    }

}
