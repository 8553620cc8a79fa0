-- The Rhea wiki tables that the Ts.rhea* queries read.
create table if not exists revision (
    rev_id int not null auto_increment primary key,
    rev_page int not null,
    rev_user int not null,
    rev_timestamp char(14) not null
);

create table if not exists user (
    user_id int not null primary key
);
